// Stand-in for androidx.databinding.adapters.ViewBindingAdapter of databinding-adapters (not
// served). Own code written from the generated bindings' call: setOnClick(view, listener, clickable).
package androidx.databinding.adapters;

import android.view.View;

public class ViewBindingAdapter {

    /** Sets the click listener, then whether the view is clickable (setOnClickListener alone makes it so). */
    public static void setOnClick(View view, View.OnClickListener clickListener, boolean clickable) {
        view.setOnClickListener(clickListener);
        view.setClickable(clickable);
    }
}
