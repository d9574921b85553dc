/*
 * Robolectric test that inflates every layout file through DataBindingUtil inside a set-up
 * AppCompatActivity. For layouts the generated mapper knows, it checks that a binding came back
 * and that every View field up the class chain is non-null. It also checks that pending bindings
 * execute. Failures are collected rather than thrown, so one run lists every broken layout in a
 * single assertion.
 */
package com.renrador.luoyiwangluo

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File

/**
 * Every layout of src/main/res/layout inflates in an activity of the app's theme (whose inflater,
 * as the screens' own, makes the fragment containers); each binding layout of the mapper gets its
 * binding, with every view its binding reads.
 */
@RunWith(RobolectricTestRunner::class)
class LayoutsTest {

    @Test
    fun everyLayoutInflates() {
        val context = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val inflater = context.layoutInflater
        val mapper = DataBinderMapperImpl()
        val failures = ArrayList<String>()
        // The path is relative to the working directory, and list() returns null when the
        // directory is missing, which makes the test throw. Sorting keeps the report order stable.
        for (name in File("src/main/res/layout").list()!!.map { it.removeSuffix(".xml") }.sorted()) {
            try {
                val binding = DataBindingUtil.inflate<ViewDataBinding>(
                    inflater, R.layout::class.java.getField(name).getInt(null), FrameLayout(context), false)
                // A mapper id of 0 marks a plain layout; it has already inflated successfully, so
                // nothing more is checked.
                if (mapper.getLayoutId("layout/${name}_0") == 0) continue
                if (binding == null) {
                    failures += "$name: no binding"
                    continue
                }
                var cls: Class<*> = binding.javaClass
                // The walk stops before ViewDataBinding, so only fields of generated binding
                // classes are checked.
                while (cls != ViewDataBinding::class.java) {
                    cls.declaredFields.filter { View::class.java.isAssignableFrom(it.type) }.forEach {
                        it.isAccessible = true
                        if (it.get(binding) == null) failures += "$name: no view ${it.name}"
                    }
                    cls = cls.superclass
                }
                binding.executePendingBindings()
            } catch (e: Throwable) {
                // Only the deepest cause in the chain is reported for each layout.
                failures += "$name: ${generateSequence(e) { it.cause }.last()}"
            }
        }
        // The message starts with the failure count, followed by one line per failure.
        assertTrue(failures.joinToString("\n", "${failures.size} failures:\n"), failures.isEmpty())
    }
}
