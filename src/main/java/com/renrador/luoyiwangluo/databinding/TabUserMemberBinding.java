/*
 * Gives typed access to the two named views of R.layout.tab_user_member: the text view txvUsr and
 * the CountView userCount. The inflate methods create the layout, and the bind methods wrap a root
 * view already made from it. The overloads without a component pass DataBindingUtil's default, and
 * each path reaches a ViewDataBinding helper with R.layout.tab_user_member. Both fields are final
 * and set once, so a caller can use them as soon as it has the binding.
 */
package com.renrador.luoyiwangluo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.renrador.selfview.CountView;

import com.renrador.luoyiwangluo.R;

/**
 * The views of R.layout.tab_user_member (a tab title with a count badge). The layout has no variables.
 */
public abstract class TabUserMemberBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView txvUsr;
    @NonNull
    public final CountView userCount;

    /**
     * The two views arrive in field order. TabUserMemberBindingImpl passes 0 observed fields.
     */
    protected TabUserMemberBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView txvUsr
        , CountView userCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txvUsr = txvUsr;
        this.userCount = userCount;
    }

    @NonNull
    public static TabUserMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TabUserMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params and the caller attaches the
        // view.
        return ViewDataBinding.<TabUserMemberBinding>inflateInternal(inflater, R.layout.tab_user_member, root, attachToRoot, component);
    }

    @NonNull
    public static TabUserMemberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TabUserMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the returned root carries no parent layout params.
        return ViewDataBinding.<TabUserMemberBinding>inflateInternal(inflater, R.layout.tab_user_member, null, false, component);
    }

    @NonNull
    public static TabUserMemberBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TabUserMemberBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of a tab_user_member layout.
        return (TabUserMemberBinding)bind(component, view, R.layout.tab_user_member);
    }
}
