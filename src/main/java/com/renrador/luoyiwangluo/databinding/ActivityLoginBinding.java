/*
 * Defines the typed face of the login layout: eleven view fields filled by the subclass
 * constructor, two @Bindable variables, and inflate and bind factories keyed to
 * R.layout.activity_login. A caller gets an instance from a factory, then passes a LoginEvent and
 * a LoginViewModel to the abstract setters, which the concrete binding implements. The getters
 * only read the protected fields, and nothing in this class assigns those fields.
 */
package com.renrador.luoyiwangluo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rengwuxian.materialedittext.MaterialEditText;

import com.renrador.luoyiwangluo.R;
import com.renrador.luoyiwangluo.activities.login.LoginActivity;
import com.renrador.luoyiwangluo.activities.login.LoginViewModel;

/**
 * The views of R.layout.activity_login that ActivityLoginBindingImpl binds, and the layout's
 * variables event and viewModel.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {

    /**
     * The view fields are final and assigned exactly once, in the constructor; replacing one means
     * building a new binding.
     */
    @NonNull
    public final Button btnLogin;
    @NonNull
    public final MaterialEditText editPsw;
    /**
     * editTel and editPsw share the MaterialEditText type, so only their positions in the
     * constructor call keep them apart.
     */
    @NonNull
    public final MaterialEditText editTel;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final Guideline guideline2;
    @NonNull
    public final LinearLayout lineProtocol;
    @NonNull
    public final AppCompatTextView txvChangeType;
    @NonNull
    public final AppCompatTextView txvGetVari;
    @NonNull
    public final AppCompatTextView typeSelect;
    @NonNull
    public final View viewDivderPsw;
    @NonNull
    public final View viewDivderTel;

    /**
     * Null until subclass code assigns it; this class only reads it, in getEvent.
     */
    @Bindable
    protected LoginActivity.LoginEvent mEvent;
    /**
     * Read by getViewModel; like mEvent, this class never writes it.
     */
    @Bindable
    protected LoginViewModel mViewModel;

    /**
     * The subclass must pass arguments in exactly this order. Several parameters share a type (two
     * MaterialEditText, two Guideline, three AppCompatTextView, two View), so swapping two of them
     * still compiles but binds each field to the wrong view.
     */
    protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnLogin
        , MaterialEditText editPsw
        , MaterialEditText editTel
        , Guideline guideline
        , Guideline guideline2
        , LinearLayout lineProtocol
        , AppCompatTextView txvChangeType
        , AppCompatTextView txvGetVari
        , AppCompatTextView typeSelect
        , View viewDivderPsw
        , View viewDivderTel
    ) {
        // Java requires the super call first; ViewDataBinding receives the root and the local
        // field count before any view field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLogin = btnLogin;
        this.editPsw = editPsw;
        this.editTel = editTel;
        this.guideline = guideline;
        this.guideline2 = guideline2;
        this.lineProtocol = lineProtocol;
        this.txvChangeType = txvChangeType;
        this.txvGetVari = txvGetVari;
        this.typeSelect = typeSelect;
        this.viewDivderPsw = viewDivderPsw;
        this.viewDivderTel = viewDivderTel;
    }

    public abstract void setEvent(@Nullable LoginActivity.LoginEvent event);

    @Nullable
    public LoginActivity.LoginEvent getEvent() {
        // Returns whatever is in mEvent, which is null until something outside this class stores a
        // value.
        return mEvent;
    }

    public abstract void setViewModel(@Nullable LoginViewModel viewModel);

    @Nullable
    public LoginViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The non-deprecated three-argument form; it only supplies the default component and
        // delegates.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflation and binding-object creation both happen inside inflateInternal, keyed by the
        // login layout id.
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses the same layout id as bind below, so a view tree inflated any other way can still
        // be wrapped by bind.
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
    }

    public static ActivityLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the data binding mapper which binding class to build for the view;
        // the cast narrows its ViewDataBinding result.
        return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
    }
}
