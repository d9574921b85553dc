/*
 * Binds a full-screen live-room layout to three model objects (TopData, SectionData and InfoData),
 * so that their LiveData fields drive view visibility, texts, images, seek-bar progress and the
 * top bar's height, and so that clicks reach their handlers. Setters and LiveData change callbacks
 * only set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits, re-reads only the LiveData the bits name, keeps the observers pointed at the current
 * objects, and pushes the values into the views. Some visibilities combine two flags, and extra
 * bits above 0xffffffffL let the second flag be read only when the first does not already decide
 * the result. Click listeners are attached only on a full invalidation, and each carries an id
 * that _internalCallbackOnClick maps to a method on whatever InfoData or TopData is current at
 * click time.
 */
package com.renrador.luoyiwangluo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.SeekBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.renrador.luoyiwangluo.activities.liveTencentRoom.InfoData;
import com.renrador.luoyiwangluo.activities.liveTencentRoom.SectionData;
import com.renrador.luoyiwangluo.activities.liveTencentRoom.TopData;
import com.renrador.luoyiwangluo.tools.DataBinding;
import com.renrador.www.yinglanghuashi.R;

public class ActivityTencentLiveRoomFullScreenBindingImpl extends ActivityTencentLiveRoomFullScreenBinding implements com.renrador.luoyiwangluo.generated.callback.OnClickListener.Listener {

    /**
     * Null means the layout has no included sub-layout bindings, so mapBindings gets no include
     * table to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the view ids that carry no binding expressions to fixed slots of the bindings array, so
     * the constructor can read them by index.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // tabs, fragment_container and progress_p land in slots 34, 35 and 36, the three highest
        // slots, which the private constructor casts to TabLayout, ViewPager2 and ProgressBar.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tabs, 34);
        sViewsWithIds.put(R.id.fragment_container, 35);
        sViewsWithIds.put(R.id.progress_p, 36);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView11;
    /**
     * These text views are held only in this class, not in the base binding. mboundView13 shows
     * the numbers text and is visible only while not in full mode. mboundView11, above, shows the
     * error text together with the error cover, and a tap on it calls onToRetry.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView13;
    /**
     * Shows the discount text, and its visibility follows showDiscount on its own.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView16;
    /**
     * Visible when showToBroadcast is true; a tap on it calls onToBroadcast on the InfoData
     * action.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView23;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    /**
     * Each mCallbackN field holds the listener built with source id N minus 2. For example,
     * mCallback16 carries id 14, is set on playFull, and reaches onStart through case 14 of
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    /**
     * Carries id 7. It is set on playStatus, so the small-mode play button calls onStart, the same
     * action as playFull in full mode.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    /**
     * Carries id 9. It is set on next and calls onNext, the same action as mCallback18 on
     * nextFull.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    /**
     * Carries id 2. It is set on txPlayer, so a tap on the live player view calls
     * onMinInsideClicked on the InfoData itself rather than on its action.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    /**
     * Carries id 1. It is set on viewPlayer and, like mCallback4, calls onMinInsideClicked, so
     * both player surfaces react the same way to a tap.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    /**
     * 37 covers indices 0 to 36 of the bindings array. Slots 34 to 36 come from sViewsWithIds;
     * the rest are cast in the constructor below.
     */
    public ActivityTencentLiveRoomFullScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    /**
     * The 28 passed to the base class is the number of observable slots; it matches localFieldId 0
     * to 27 in onFieldChange and the slots used by updateLiveDataRegistration. The order of the
     * casts must follow the base constructor's parameters, and each index must match where
     * mapBindings placed that view.
     */
    private ActivityTencentLiveRoomFullScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 28
            , (android.view.View) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (android.view.View) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.view.View) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
            , (androidx.viewpager2.widget.ViewPager2) bindings[35]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[32]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[20]
            , (com.google.android.material.tabs.TabLayout) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.view.View) bindings[1]
            , (com.tencent.rtmp.ui.TXCloudVideoView) bindings[7]
            , (android.view.SurfaceView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[33]
            , (android.widget.ProgressBar) bindings[36]
            );
        // Clears the binding tags that mapBindings used to find each view, so the views end up
        // with no tag set by this binding.
        this.aliPlayerBack.setTag(null);
        this.back.setTag(null);
        this.banner.setTag(null);
        this.bottom.setTag(null);
        this.btn.setTag(null);
        this.btnPay.setTag(null);
        this.containerBg.setTag(null);
        this.containerLive.setTag(null);
        this.containerWhite.setTag(null);
        this.errorCover.setTag(null);
        this.exitFull.setTag(null);
        this.full.setTag(null);
        this.fullContainer.setTag(null);
        this.fullProgress.setTag(null);
        this.imageCover.setTag(null);
        // Slots 11, 13, 16 and 23 are not consumed by the base constructor, so these four views
        // are cast and stored here instead.
        this.mboundView11 = (androidx.appcompat.widget.AppCompatTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (androidx.appcompat.widget.AppCompatTextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView16 = (androidx.appcompat.widget.AppCompatTextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView23 = (androidx.appcompat.widget.AppCompatTextView) bindings[23];
        this.mboundView23.setTag(null);
        this.next.setTag(null);
        this.nextFull.setTag(null);
        this.onToNotice.setTag(null);
        this.playFull.setTag(null);
        this.playStatus.setTag(null);
        this.playedFull.setTag(null);
        this.pre.setTag(null);
        this.preFull.setTag(null);
        this.sbProgress.setTag(null);
        this.toPay.setTag(null);
        this.top.setTag(null);
        this.txPlayer.setTag(null);
        this.viewPlayer.setTag(null);
        this.water.setTag(null);
        this.waterMarkFull.setTag(null);
        // Records this binding on the root view, so a lookup from the root finds this instance.
        setRootTag(root);
        // listeners
        mCallback15 = new com.renrador.luoyiwangluo.generated.callback.OnClickListener(this, 13);
        // Each listener keeps this binding and a source id, and forwards the click to
        // _internalCallbackOnClick with that id. The ids run from 1 to 17, and each id is used by
        // exactly one listener.
        mCallback16 = new com.renrador.luoyiwangluo.generated.callback.OnClickListener(this, 14);
        mCallback9 = new com.renrador.luoyiwangluo.generated.callback.OnClickListener(this, 7);
        mCallback13 = new com.renrador.luoyiwangluo.generated.callback.OnClickListener(this, 11);
        mCallback8 = new com.renrador.luoyiwangluo.generated.callback.OnClickListener(this, 6);
        mCallback14 = new com.renrador.luoyiwangluo.generated.callback.OnClickListener(this, 12);
        mCallback7 = new com.renrador.luoyiwangluo.generated.callback.OnClickListener(this, 5);
        mCallback11 = new com.renrador.luoyiwangluo.generated.callback.OnClickListener(this, 9);
        mCallback19 = new com.renrador.luoyiwangluo.generated.callback.OnClickListener(this, 17);
        mCallback6 = new com.renrador.luoyiwangluo.generated.callback.OnClickListener(this, 4);
        mCallback12 = new com.renrador.luoyiwangluo.generated.callback.OnClickListener(this, 10);
        mCallback5 = new com.renrador.luoyiwangluo.generated.callback.OnClickListener(this, 3);
        mCallback17 = new com.renrador.luoyiwangluo.generated.callback.OnClickListener(this, 15);
        mCallback4 = new com.renrador.luoyiwangluo.generated.callback.OnClickListener(this, 2);
        mCallback10 = new com.renrador.luoyiwangluo.generated.callback.OnClickListener(this, 8);
        mCallback18 = new com.renrador.luoyiwangluo.generated.callback.OnClickListener(this, 16);
        mCallback3 = new com.renrador.luoyiwangluo.generated.callback.OnClickListener(this, 1);
        // Must run after every view field and callback is assigned, because the first pass it
        // schedules attaches those callbacks and reads every observed field.
        invalidateAll();
    }

    /**
     * Replaces every pending bit with just 0x80000000L. Every direct mask tested in
     * executeBindings includes that bit, so the next pass re-reads all LiveData, re-registers all
     * 28 slots and re-attaches the click listeners; the derived high bits are then set again
     * during that pass. This also replaces the all-ones start value of mDirtyFlags the first time
     * the constructor calls it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80000000L;
        }
        requestRebind();
    }

    /**
     * No child bindings are included, so any nonzero bit in mDirtyFlags is the only sign of
     * pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes variable ids 12, 11 and 9 to the three setters. Any other id returns false and
     * changes nothing. A value of the wrong type for a matching id fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            setTopdata((com.renrador.luoyiwangluo.activities.liveTencentRoom.TopData) variable);
        }
        else if (11 == variableId) {
            setSectionData((com.renrador.luoyiwangluo.activities.liveTencentRoom.SectionData) variable);
        }
        else if (9 == variableId) {
            setInfo((com.renrador.luoyiwangluo.activities.liveTencentRoom.InfoData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is stored before the bit is set, so a pass that sees bit 0x10000000L also sees the
     * new object. That bit is in masks 0x94000080L and 0x90000080L, so the top bar's visibility
     * and height are re-read and slots 7 and 26 are moved to the new object's LiveData. With null,
     * both reads yield null, so the height becomes 0 through safeUnbox.
     */
    @Override
    public void setTopdata(@Nullable com.renrador.luoyiwangluo.activities.liveTencentRoom.TopData Topdata) {
        this.mTopdata = Topdata;
        synchronized(this) {
            mDirtyFlags |= 0x10000000L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    /**
     * Bit 0x20000000L is in masks 0xa0020000L and 0xa0100000L, so only the banner and btn
     * visibilities are refreshed, and slots 17 and 20 follow the new object.
     */
    @Override
    public void setSectionData(@Nullable com.renrador.luoyiwangluo.activities.liveTencentRoom.SectionData SectionData) {
        this.mSectionData = SectionData;
        synchronized(this) {
            mDirtyFlags |= 0x20000000L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    /**
     * Bit 0x40000000L is in every mask that starts with 0xc, so every InfoData-driven view is
     * refreshed. Click handlers need no rebind, because they read mInfo only when a click arrives.
     */
    @Override
    public void setInfo(@Nullable com.renrador.luoyiwangluo.activities.liveTencentRoom.InfoData Info) {
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x40000000L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot that executeBindings passed to updateLiveDataRegistration for this
     * LiveData, so each cast matches the type registered in that slot. An unknown slot returns
     * false, which requests no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInfoShowFull((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeInfoShowDiscount((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeInfoTextDiscount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeInfoShowWatermark((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeInfoShowTxLivePlayer((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeInfoPrice((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeInfoPlayedText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeTopdataTopHeight((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeInfoShowFullScreen((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeInfoErrorText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeInfoShowToBroadcast((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeInfoProgress((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 12 :
                return onChangeInfoShowPrice((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeInfoShowBottomPrice((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onChangeInfoShowAddToNotice((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 15 :
                return onChangeInfoWaterMarkUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeInfoNumbers((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeSectionDataShowBanner((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 18 :
                return onChangeInfoShowNext((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 19 :
                return onChangeInfoShowAliPlayer((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 20 :
                return onChangeSectionDataShowBtn((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 21 :
                return onChangeInfoCoverUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 22 :
                return onChangeInfoShowFullIcon((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 23 :
                return onChangeInfoShowPre((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 24 :
                return onChangeInfoShowBottom((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 25 :
                return onChangeInfoShowPlay((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 26 :
                return onChangeTopdataShowTop((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 27 :
                return onChangeInfoShowErroCover((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler below follows this pattern: LiveData changes arrive with fieldId 0, and the
     * handler sets the bit 1 shifted left by its slot. Here slot 0 sets 0x1L. Returning true tells
     * the base class to schedule a rebind, while any other fieldId is ignored.
     */
    private boolean onChangeInfoShowFull(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Info, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfoShowDiscount(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Info, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfoTextDiscount(androidx.lifecycle.MutableLiveData<java.lang.String> Info, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 sets 0x8L. That bit is in mask 0xc0000009L, which drives the combined water
     * visibility, and in 0xc0000008L, which drives waterMarkFull directly.
     */
    private boolean onChangeInfoShowWatermark(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Info, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfoShowTxLivePlayer(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Info, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfoPrice(androidx.lifecycle.MutableLiveData<java.lang.String> Info, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfoPlayedText(androidx.lifecycle.MutableLiveData<java.lang.String> Info, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 sets 0x80L, the only TopData height bit. It falls outside info mask 0xcbedff7fL, so a
     * height change re-reads nothing in the InfoData blocks.
     */
    private boolean onChangeTopdataTopHeight(androidx.lifecycle.MutableLiveData<java.lang.Integer> Topdata, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfoShowFullScreen(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Info, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfoErrorText(androidx.lifecycle.MutableLiveData<java.lang.String> Info, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 sets 0x400L. That refreshes mboundView23, and through mask 0xc0002400L it also
     * recomputes the white container's visibility.
     */
    private boolean onChangeInfoShowToBroadcast(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Info, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfoProgress(androidx.lifecycle.MutableLiveData<java.lang.Integer> Info, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfoShowPrice(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Info, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13 sets 0x2000L. That bit is in mask 0xc0002400L, so the white container is recomputed,
     * and in 0xc0002000L, so btnPay's visibility is refreshed.
     */
    private boolean onChangeInfoShowBottomPrice(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Info, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfoShowAddToNotice(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Info, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfoWaterMarkUrl(androidx.lifecycle.MutableLiveData<java.lang.String> Info, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfoNumbers(androidx.lifecycle.MutableLiveData<java.lang.String> Info, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 17 sets 0x20000L, which is tested only in the SectionData masks 0xa0120000L and
     * 0xa0020000L.
     */
    private boolean onChangeSectionDataShowBanner(androidx.lifecycle.MutableLiveData<java.lang.Boolean> SectionData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfoShowNext(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Info, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfoShowAliPlayer(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Info, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSectionDataShowBtn(androidx.lifecycle.MutableLiveData<java.lang.Boolean> SectionData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfoCoverUrl(androidx.lifecycle.MutableLiveData<java.lang.String> Info, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 22 sets 0x400000L. That bit appears in the combined masks for fullProgress, preFull and
     * nextFull, so a change here recomputes all three.
     */
    private boolean onChangeInfoShowFullIcon(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Info, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfoShowPre(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Info, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfoShowBottom(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Info, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 25 sets 0x2000000L. That refreshes playStatus and sbProgress directly, and fullProgress
     * and playFull through the combined mask 0xc2400000L.
     */
    private boolean onChangeInfoShowPlay(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Info, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTopdataShowTop(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Topdata, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfoShowErroCover(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Info, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in phases. It takes a snapshot of the bits, reads the dirty LiveData values and
     * records which dependent values still need reading, then reads those. Next it computes the
     * combined visibilities, and last it writes to the views only the values whose bits are set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A change that arrives during this pass sets
        // a new bit, which survives for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once into locals, so a setter running during the pass cannot
        // switch objects partway through.
        TopData topdata = mTopdata;
        SectionData sectionData = mSectionData;
        InfoData info = mInfo;

        // The value stays 0 unless its block runs. The view write that uses it is guarded by the
        // same mask, so the default is never applied on its own.
        int topHeightValue = 0;
        Boolean showTopValue = null;
        // This mask is the union of the two inner masks: the invalidate bit, the TopData variable
        // bit, showTop and topHeight.
        if ((dirtyFlags & 0x94000080L) != 0) {
            if ((dirtyFlags & 0x90000080L) != 0) {
                MutableLiveData<Integer> topdataTopHeight = topdata != null ? topdata.getTopHeight() : null;
                updateLiveDataRegistration(7, topdataTopHeight);
                // safeUnbox turns a null LiveData or a null value into 0. For example, a TopData
                // whose height LiveData holds null leads setViewHeight to receive 0.
                topHeightValue = ViewDataBinding.safeUnbox(topdataTopHeight != null ? topdataTopHeight.getValue() : null);
            }
            if ((dirtyFlags & 0x94000000L) != 0) {
                MutableLiveData<Boolean> topdataShowTop = topdata != null ? topdata.getShowTop() : null;
                // Re-registering keeps slot 26 observing the current object's LiveData. When
                // topdata is null, null is passed for this slot.
                updateLiveDataRegistration(26, topdataShowTop);
                if (topdataShowTop != null) {
                    showTopValue = topdataShowTop.getValue();
                }
            }
        }

        Boolean showBannerValue = null;
        Boolean showBtnValue = null;
        // Union of the banner mask 0xa0020000L and the btn mask 0xa0100000L; both need either a
        // SectionData change or a full invalidation.
        if ((dirtyFlags & 0xa0120000L) != 0) {
            if ((dirtyFlags & 0xa0020000L) != 0) {
                MutableLiveData<Boolean> sectionDataShowBanner = sectionData != null ? sectionData.getShowBanner() : null;
                updateLiveDataRegistration(17, sectionDataShowBanner);
                if (sectionDataShowBanner != null) {
                    showBannerValue = sectionDataShowBanner.getValue();
                }
            }
            if ((dirtyFlags & 0xa0100000L) != 0) {
                MutableLiveData<Boolean> sectionDataShowBtn = sectionData != null ? sectionData.getShowBtn() : null;
                updateLiveDataRegistration(20, sectionDataShowBtn);
                if (sectionDataShowBtn != null) {
                    showBtnValue = sectionDataShowBtn.getValue();
                }
            }
        }

        // These holders are declared outside the blocks because the same LiveData may be fetched
        // in the first phase or again in the second, depending on which bits the first phase sets.
        MutableLiveData<Boolean> infoShowFull = null;
        MutableLiveData<Boolean> infoShowToBroadcast = null;
        MutableLiveData<Boolean> infoShowNext = null;
        MutableLiveData<Boolean> infoShowPre = null;
        MutableLiveData<Boolean> infoShowPlay = null;
        Boolean showFullValue = null;
        Boolean showDiscountValue = null;
        Boolean showWatermarkValue = null;
        Boolean showTxLivePlayerValue = null;
        Boolean showFullScreenValue = null;
        Boolean showToBroadcastValue = null;
        Boolean showPriceValue = null;
        Boolean showBottomPriceValue = null;
        Boolean showAddToNoticeValue = null;
        Boolean showNextValue = null;
        Boolean showAliPlayerValue = null;
        Boolean showFullIconValue = null;
        Boolean showPreValue = null;
        Boolean showBottomValue = null;
        Boolean showPlayValue = null;
        Boolean showErroCoverValue = null;
        String textDiscountValue = null;
        String priceValue = null;
        String playedTextValue = null;
        String errorTextValue = null;
        String waterMarkUrlValue = null;
        String numbersValue = null;
        String coverUrlValue = null;
        int progressValue = 0;
        // These primitives stay false unless computed. The combined values below also test their
        // own masks, so a false default never reaches a view unless its mask matched.
        boolean showFullUnboxed = false;
        boolean notFull = false;
        boolean hideWatermark = false;
        boolean showBottomPriceUnboxed = false;
        boolean hideFullIcon = false;
        // bits above 0x80000000L mark which derived values still have to be read below
        if ((dirtyFlags & 0xcbedff7fL) != 0) {
            // notFull drives back and mboundView13, while fullContainer takes showFull directly,
            // so full mode and small mode show opposite sets of views.
            if ((dirtyFlags & 0xc0000001L) != 0) {
                if (info != null) {
                    infoShowFull = info.getShowFull();
                }
                updateLiveDataRegistration(0, infoShowFull);
                if (infoShowFull != null) {
                    showFullValue = infoShowFull.getValue();
                }
                showFullUnboxed = ViewDataBinding.safeUnbox(showFullValue);
                notFull = !showFullUnboxed;
            }
            if ((dirtyFlags & 0xc0000002L) != 0) {
                MutableLiveData<Boolean> infoShowDiscount = info != null ? info.getShowDiscount() : null;
                updateLiveDataRegistration(1, infoShowDiscount);
                if (infoShowDiscount != null) {
                    showDiscountValue = infoShowDiscount.getValue();
                }
            }
            if ((dirtyFlags & 0xc0000004L) != 0) {
                MutableLiveData<String> infoTextDiscount = info != null ? info.getTextDiscount() : null;
                updateLiveDataRegistration(2, infoTextDiscount);
                if (infoTextDiscount != null) {
                    textDiscountValue = infoTextDiscount.getValue();
                }
            }
            // The mask includes showFull's bit 0x1, because water is shown only when the watermark
            // is on and full mode is off. When the watermark is shown, bit 0x1000000000L asks the
            // second phase to read showFull. For example, showWatermark true makes hideWatermark
            // false, so showFull is read; with showFull false, water is shown.
            if ((dirtyFlags & 0xc0000009L) != 0) {
                MutableLiveData<Boolean> infoShowWatermark = info != null ? info.getShowWatermark() : null;
                updateLiveDataRegistration(3, infoShowWatermark);
                if (infoShowWatermark != null) {
                    showWatermarkValue = infoShowWatermark.getValue();
                }
                hideWatermark = !ViewDataBinding.safeUnbox(showWatermarkValue);
                if (hideWatermark) {
                    dirtyFlags |= 0x2000000000L;
                } else {
                    dirtyFlags |= 0x1000000000L;
                }
            }
            if ((dirtyFlags & 0xc0000010L) != 0) {
                MutableLiveData<Boolean> infoShowTxLivePlayer = info != null ? info.getShowTxLivePlayer() : null;
                updateLiveDataRegistration(4, infoShowTxLivePlayer);
                if (infoShowTxLivePlayer != null) {
                    showTxLivePlayerValue = infoShowTxLivePlayer.getValue();
                }
            }
            if ((dirtyFlags & 0xc0000020L) != 0) {
                MutableLiveData<String> infoPrice = info != null ? info.getPrice() : null;
                updateLiveDataRegistration(5, infoPrice);
                if (infoPrice != null) {
                    priceValue = infoPrice.getValue();
                }
            }
            if ((dirtyFlags & 0xc0000040L) != 0) {
                MutableLiveData<String> infoPlayedText = info != null ? info.getPlayedText() : null;
                updateLiveDataRegistration(6, infoPlayedText);
                if (infoPlayedText != null) {
                    playedTextValue = infoPlayedText.getValue();
                }
            }
            if ((dirtyFlags & 0xc0000100L) != 0) {
                MutableLiveData<Boolean> infoShowFullScreen = info != null ? info.getShowFullScreen() : null;
                updateLiveDataRegistration(8, infoShowFullScreen);
                if (infoShowFullScreen != null) {
                    showFullScreenValue = infoShowFullScreen.getValue();
                }
            }
            if ((dirtyFlags & 0xc0000200L) != 0) {
                MutableLiveData<String> infoErrorText = info != null ? info.getErrorText() : null;
                updateLiveDataRegistration(9, infoErrorText);
                if (infoErrorText != null) {
                    errorTextValue = infoErrorText.getValue();
                }
            }
            // Read here only when its own bit or a variable bit is dirty. The second phase may
            // fetch it again for the white container.
            if ((dirtyFlags & 0xc0000400L) != 0) {
                if (info != null) {
                    infoShowToBroadcast = info.getShowToBroadcast();
                }
                updateLiveDataRegistration(10, infoShowToBroadcast);
                if (infoShowToBroadcast != null) {
                    showToBroadcastValue = infoShowToBroadcast.getValue();
                }
            }
            if ((dirtyFlags & 0xc0000800L) != 0) {
                MutableLiveData<Integer> infoProgress = info != null ? info.getProgress() : null;
                updateLiveDataRegistration(11, infoProgress);
                progressValue = ViewDataBinding.safeUnbox(infoProgress != null ? infoProgress.getValue() : null);
            }
            if ((dirtyFlags & 0xc0001000L) != 0) {
                MutableLiveData<Boolean> infoShowPrice = info != null ? info.getShowPrice() : null;
                updateLiveDataRegistration(12, infoShowPrice);
                if (infoShowPrice != null) {
                    showPriceValue = infoShowPrice.getValue();
                }
            }
            // The mask also holds showToBroadcast's bit 0x400, because containerWhite depends on
            // both. When showBottomPrice is false, bit 0x4000000000L asks the second phase for
            // showToBroadcast. For example, showBottomPrice true shows the container without
            // reading it.
            if ((dirtyFlags & 0xc0002400L) != 0) {
                MutableLiveData<Boolean> infoShowBottomPrice = info != null ? info.getShowBottomPrice() : null;
                updateLiveDataRegistration(13, infoShowBottomPrice);
                if (infoShowBottomPrice != null) {
                    showBottomPriceValue = infoShowBottomPrice.getValue();
                }
                showBottomPriceUnboxed = ViewDataBinding.safeUnbox(showBottomPriceValue);
                if (showBottomPriceUnboxed) {
                    dirtyFlags |= 0x8000000000L;
                } else {
                    dirtyFlags |= 0x4000000000L;
                }
            }
            if ((dirtyFlags & 0xc0004000L) != 0) {
                MutableLiveData<Boolean> infoShowAddToNotice = info != null ? info.getShowAddToNotice() : null;
                updateLiveDataRegistration(14, infoShowAddToNotice);
                if (infoShowAddToNotice != null) {
                    showAddToNoticeValue = infoShowAddToNotice.getValue();
                }
            }
            if ((dirtyFlags & 0xc0008000L) != 0) {
                MutableLiveData<String> infoWaterMarkUrl = info != null ? info.getWaterMarkUrl() : null;
                updateLiveDataRegistration(15, infoWaterMarkUrl);
                if (infoWaterMarkUrl != null) {
                    waterMarkUrlValue = infoWaterMarkUrl.getValue();
                }
            }
            if ((dirtyFlags & 0xc0010000L) != 0) {
                MutableLiveData<String> infoNumbers = info != null ? info.getNumbers() : null;
                updateLiveDataRegistration(16, infoNumbers);
                if (infoNumbers != null) {
                    numbersValue = infoNumbers.getValue();
                }
            }
            if ((dirtyFlags & 0xc0040000L) != 0) {
                if (info != null) {
                    infoShowNext = info.getShowNext();
                }
                updateLiveDataRegistration(18, infoShowNext);
                if (infoShowNext != null) {
                    showNextValue = infoShowNext.getValue();
                }
            }
            if ((dirtyFlags & 0xc0080000L) != 0) {
                MutableLiveData<Boolean> infoShowAliPlayer = info != null ? info.getShowAliPlayer() : null;
                updateLiveDataRegistration(19, infoShowAliPlayer);
                if (infoShowAliPlayer != null) {
                    showAliPlayerValue = infoShowAliPlayer.getValue();
                }
            }
            if ((dirtyFlags & 0xc0200000L) != 0) {
                MutableLiveData<String> infoCoverUrl = info != null ? info.getCoverUrl() : null;
                updateLiveDataRegistration(21, infoCoverUrl);
                if (infoCoverUrl != null) {
                    coverUrlValue = infoCoverUrl.getValue();
                }
            }
            // The mask joins showFullIcon with showNext, showPre and showPlay, because each
            // full-mode control is shown only when the full icon is on and its own flag is on.
            // hideFullIcon is computed once, and each inner block then decides whether the second
            // phase must read the partner flag.
            if ((dirtyFlags & 0xc2c40000L) != 0) {
                MutableLiveData<Boolean> infoShowFullIcon = info != null ? info.getShowFullIcon() : null;
                updateLiveDataRegistration(22, infoShowFullIcon);
                if (infoShowFullIcon != null) {
                    showFullIconValue = infoShowFullIcon.getValue();
                }
                hideFullIcon = !ViewDataBinding.safeUnbox(showFullIconValue);
                // For fullProgress and playFull: hideFullIcon false sets 0x100000000L so showPlay
                // is read later, while true already hides both views.
                if ((dirtyFlags & 0xc2400000L) != 0) {
                    if (hideFullIcon) {
                        dirtyFlags |= 0x200000000L;
                    } else {
                        dirtyFlags |= 0x100000000L;
                    }
                }
                // For preFull: hideFullIcon false sets 0x400000000L, which makes the second phase
                // read showPre.
                if ((dirtyFlags & 0xc0c00000L) != 0) {
                    if (hideFullIcon) {
                        dirtyFlags |= 0x800000000L;
                    } else {
                        dirtyFlags |= 0x400000000L;
                    }
                }
                // For nextFull: hideFullIcon false sets 0x10000000000L, which makes the second
                // phase read showNext.
                if ((dirtyFlags & 0xc0440000L) != 0) {
                    if (hideFullIcon) {
                        dirtyFlags |= 0x20000000000L;
                    } else {
                        dirtyFlags |= 0x10000000000L;
                    }
                }
            }
            if ((dirtyFlags & 0xc0800000L) != 0) {
                if (info != null) {
                    infoShowPre = info.getShowPre();
                }
                updateLiveDataRegistration(23, infoShowPre);
                if (infoShowPre != null) {
                    showPreValue = infoShowPre.getValue();
                }
            }
            if ((dirtyFlags & 0xc1000000L) != 0) {
                MutableLiveData<Boolean> infoShowBottom = info != null ? info.getShowBottom() : null;
                updateLiveDataRegistration(24, infoShowBottom);
                if (infoShowBottom != null) {
                    showBottomValue = infoShowBottom.getValue();
                }
            }
            if ((dirtyFlags & 0xc2000000L) != 0) {
                if (info != null) {
                    infoShowPlay = info.getShowPlay();
                }
                updateLiveDataRegistration(25, infoShowPlay);
                if (infoShowPlay != null) {
                    showPlayValue = infoShowPlay.getValue();
                }
            }
            if ((dirtyFlags & 0xc8000000L) != 0) {
                MutableLiveData<Boolean> infoShowErroCover = info != null ? info.getShowErroCover() : null;
                updateLiveDataRegistration(27, infoShowErroCover);
                if (infoShowErroCover != null) {
                    showErroCoverValue = infoShowErroCover.getValue();
                }
            }
        }

        // Runs only when the watermark is shown. It may fetch showFull a second time, because the
        // first phase reads it only when 0x1 or a variable bit was dirty, not when only the
        // watermark changed.
        if ((dirtyFlags & 0x1000000000L) != 0) {
            if (info != null) {
                infoShowFull = info.getShowFull();
            }
            updateLiveDataRegistration(0, infoShowFull);
            if (infoShowFull != null) {
                showFullValue = infoShowFull.getValue();
            }
            showFullUnboxed = ViewDataBinding.safeUnbox(showFullValue);
        }
        boolean showToBroadcastUnboxed = false;
        // Reached only when showBottomPrice is false. The white container then depends on
        // showToBroadcast alone.
        if ((dirtyFlags & 0x4000000000L) != 0) {
            if (info != null) {
                infoShowToBroadcast = info.getShowToBroadcast();
            }
            updateLiveDataRegistration(10, infoShowToBroadcast);
            if (infoShowToBroadcast != null) {
                showToBroadcastValue = infoShowToBroadcast.getValue();
            }
            showToBroadcastUnboxed = ViewDataBinding.safeUnbox(showToBroadcastValue);
        }
        boolean hideNext = false;
        // Reached only when the full icon is shown. Then nextFull depends on showNext alone, so a
        // null value hides it through safeUnbox.
        if ((dirtyFlags & 0x10000000000L) != 0) {
            if (info != null) {
                infoShowNext = info.getShowNext();
            }
            updateLiveDataRegistration(18, infoShowNext);
            if (infoShowNext != null) {
                showNextValue = infoShowNext.getValue();
            }
            hideNext = !ViewDataBinding.safeUnbox(showNextValue);
        }
        boolean hidePre = false;
        // Reached only when the full icon is shown; hidePre then decides preFull.
        if ((dirtyFlags & 0x400000000L) != 0) {
            if (info != null) {
                infoShowPre = info.getShowPre();
            }
            updateLiveDataRegistration(23, infoShowPre);
            if (infoShowPre != null) {
                showPreValue = infoShowPre.getValue();
            }
            hidePre = !ViewDataBinding.safeUnbox(showPreValue);
        }
        boolean hidePlay = false;
        // Reached only when the full icon is shown; hidePlay then decides fullProgress and
        // playFull.
        if ((dirtyFlags & 0x100000000L) != 0) {
            if (info != null) {
                infoShowPlay = info.getShowPlay();
            }
            updateLiveDataRegistration(25, infoShowPlay);
            if (infoShowPlay != null) {
                showPlayValue = infoShowPlay.getValue();
            }
            hidePlay = !ViewDataBinding.safeUnbox(showPlayValue);
        }

        // Example: showFullIcon true with showPlay false gives hideFullIcon false and hidePlay
        // true, so showFullProgress = !(false || true) = false, and fullProgress and playFull are
        // hidden.
        long fullProgressFlags = dirtyFlags & 0xc2400000L;
        boolean showFullProgress = fullProgressFlags != 0 && !(hideFullIcon || hidePlay);
        long preFullFlags = dirtyFlags & 0xc0c00000L;
        boolean showPreFull = preFullFlags != 0 && !(hideFullIcon || hidePre);
        long waterFlags = dirtyFlags & 0xc0000009L;
        // Example: showWatermark true with showFull true gives !(false || true) = false, so water
        // is hidden in full mode, while waterMarkFull still follows showWatermark.
        boolean showWater = waterFlags != 0 && !(hideWatermark || showFullUnboxed);
        long whiteFlags = dirtyFlags & 0xc0002400L;
        // Example: showBottomPrice false with showToBroadcast true makes the container visible; if
        // both are false, or both are null, it is hidden.
        boolean showWhiteContainer = whiteFlags != 0 && (showBottomPriceUnboxed || showToBroadcastUnboxed);
        long nextFullFlags = dirtyFlags & 0xc0440000L;
        boolean showNextFull = nextFullFlags != 0 && !(hideFullIcon || hideNext);

        // The player back view and the player view share one flag, so they always appear and
        // disappear together.
        if ((dirtyFlags & 0xc0080000L) != 0) {
            DataBinding.showThis(this.aliPlayerBack, showAliPlayerValue);
            DataBinding.showThis(this.viewPlayer, showAliPlayerValue);
        }
        // Listeners are attached only when the full-invalidation bit is set. They never change
        // afterwards, because each click looks up the current model object itself.
        if ((dirtyFlags & 0x80000000L) != 0) {
            this.back.setOnClickListener(mCallback7);
            this.btnPay.setOnClickListener(mCallback12);
            this.exitFull.setOnClickListener(mCallback19);
            this.full.setOnClickListener(mCallback8);
            this.fullContainer.setOnClickListener(mCallback15);
            this.mboundView11.setOnClickListener(mCallback6);
            this.mboundView23.setOnClickListener(mCallback13);
            this.next.setOnClickListener(mCallback11);
            this.nextFull.setOnClickListener(mCallback18);
            this.onToNotice.setOnClickListener(mCallback14);
            this.playFull.setOnClickListener(mCallback16);
            this.playStatus.setOnClickListener(mCallback9);
            this.pre.setOnClickListener(mCallback10);
            this.preFull.setOnClickListener(mCallback17);
            this.toPay.setOnClickListener(mCallback5);
            this.txPlayer.setOnClickListener(mCallback4);
            this.viewPlayer.setOnClickListener(mCallback3);
        }
        // In full mode (showFull true), back and mboundView13 are hidden and fullContainer is
        // shown; the reverse holds otherwise.
        if ((dirtyFlags & 0xc0000001L) != 0) {
            DataBinding.showThis(this.back, notFull);
            DataBinding.showThis(this.fullContainer, showFullValue);
            DataBinding.showThis(this.mboundView13, notFull);
        }
        if ((dirtyFlags & 0xa0020000L) != 0) {
            DataBinding.showThis(this.banner, showBannerValue);
        }
        if ((dirtyFlags & 0xc1000000L) != 0) {
            DataBinding.showThis(this.bottom, showBottomValue);
        }
        if ((dirtyFlags & 0xa0100000L) != 0) {
            DataBinding.showThis(this.btn, showBtnValue);
        }
        // btnPay and toPay both display the same price string.
        if ((dirtyFlags & 0xc0000020L) != 0) {
            TextViewBindingAdapter.setText(this.btnPay, priceValue);
            TextViewBindingAdapter.setText(this.toPay, priceValue);
        }
        // btnPay's visibility follows only showBottomPrice, while its text follows price.
        if ((dirtyFlags & 0xc0002000L) != 0) {
            DataBinding.showThis(this.btnPay, showBottomPriceValue);
        }
        // The background, exit button and played-time text all share the full-icon flag.
        if ((dirtyFlags & 0xc0400000L) != 0) {
            DataBinding.showThis(this.containerBg, showFullIconValue);
            DataBinding.showThis(this.exitFull, showFullIconValue);
            DataBinding.showThis(this.playedFull, showFullIconValue);
        }
        // Uses the combined value computed above. whiteFlags is nonzero whenever showBottomPrice,
        // showToBroadcast or a variable bit was dirty.
        if (whiteFlags != 0) {
            DataBinding.showThis(this.containerWhite, showWhiteContainer);
        }
        // The error cover and the error text view mboundView11 are shown and hidden together.
        if ((dirtyFlags & 0xc8000000L) != 0) {
            DataBinding.showThis(this.errorCover, showErroCoverValue);
            DataBinding.showThis(this.mboundView11, showErroCoverValue);
        }
        if ((dirtyFlags & 0xc0000100L) != 0) {
            DataBinding.showThis(this.full, showFullScreenValue);
        }
        // The small seek bar and the full-mode seek bar show the same progress, which is 0 when
        // the LiveData or its value is null.
        if ((dirtyFlags & 0xc0000800L) != 0) {
            SeekBarBindingAdapter.setProgress(this.fullProgress, progressValue);
            SeekBarBindingAdapter.setProgress(this.sbProgress, progressValue);
        }
        // fullProgress gets both its progress and this combined visibility; playFull shares the
        // same visibility.
        if (fullProgressFlags != 0) {
            DataBinding.showThis(this.fullProgress, showFullProgress);
            DataBinding.showThis(this.playFull, showFullProgress);
        }
        // The cover image follows coverUrl and is refreshed only when that bit or a variable bit
        // is set.
        if ((dirtyFlags & 0xc0200000L) != 0) {
            DataBinding.setImageUrl(this.imageCover, coverUrlValue);
        }
        if ((dirtyFlags & 0xc0000200L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView11, errorTextValue);
        }
        // mboundView13's text is updated separately from its visibility, which follows notFull.
        if ((dirtyFlags & 0xc0010000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView13, numbersValue);
        }
        if ((dirtyFlags & 0xc0000004L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView16, textDiscountValue);
        }
        // The discount text and its visibility come from two separate LiveData, so each refreshes
        // on its own bit.
        if ((dirtyFlags & 0xc0000002L) != 0) {
            DataBinding.showThis(this.mboundView16, showDiscountValue);
        }
        if ((dirtyFlags & 0xc0000400L) != 0) {
            DataBinding.showThis(this.mboundView23, showToBroadcastValue);
        }
        if ((dirtyFlags & 0xc0040000L) != 0) {
            DataBinding.showThis(this.next, showNextValue);
        }
        // nextFull needs both the full icon and showNext, while next above follows showNext alone.
        if (nextFullFlags != 0) {
            DataBinding.showThis(this.nextFull, showNextFull);
        }
        if ((dirtyFlags & 0xc0004000L) != 0) {
            DataBinding.showThis(this.onToNotice, showAddToNoticeValue);
        }
        // playStatus and the small seek bar share showPlay.
        if ((dirtyFlags & 0xc2000000L) != 0) {
            DataBinding.showThis(this.playStatus, showPlayValue);
            DataBinding.showThis(this.sbProgress, showPlayValue);
        }
        if ((dirtyFlags & 0xc0000040L) != 0) {
            TextViewBindingAdapter.setText(this.playedFull, playedTextValue);
        }
        if ((dirtyFlags & 0xc0800000L) != 0) {
            DataBinding.showThis(this.pre, showPreValue);
        }
        // preFull needs both the full icon and showPre, while pre follows showPre alone.
        if (preFullFlags != 0) {
            DataBinding.showThis(this.preFull, showPreFull);
        }
        if ((dirtyFlags & 0xc0001000L) != 0) {
            DataBinding.showThis(this.toPay, showPriceValue);
        }
        // The top bar's visibility and height use different masks, so a height change does not
        // re-apply its visibility.
        if ((dirtyFlags & 0x94000000L) != 0) {
            DataBinding.showThis(this.top, showTopValue);
        }
        if ((dirtyFlags & 0x90000080L) != 0) {
            DataBinding.setViewHeight(this.top, topHeightValue);
        }
        if ((dirtyFlags & 0xc0000010L) != 0) {
            DataBinding.showThis(this.txPlayer, showTxLivePlayerValue);
        }
        // Both watermark images load the same URL; only their visibility rules differ.
        if ((dirtyFlags & 0xc0008000L) != 0) {
            DataBinding.setImageUrl(this.water, waterMarkUrlValue);
            DataBinding.setImageUrl(this.waterMarkFull, waterMarkUrlValue);
        }
        if (waterFlags != 0) {
            DataBinding.showThis(this.water, showWater);
        }
        // The mask omits showFull's bit, so waterMarkFull depends on showWatermark alone, unlike
        // water.
        if ((dirtyFlags & 0xc0000008L) != 0) {
            DataBinding.showThis(this.waterMarkFull, showWatermarkValue);
        }
    }

    /**
     * Maps each listener's source id to a handler. The current mInfo or mTopdata is read at click
     * time, and a click does nothing when that object or its action is null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Id 1 comes from viewPlayer and id 2 from txPlayer. Both call onMinInsideClicked on
            // InfoData itself, without going through its action.
            case 1: {
                InfoData infoData = mInfo;
                if (infoData != null) {
                    infoData.onMinInsideClicked(callbackArg_0);
                }
                break;
            }
            case 2: {
                InfoData infoData = mInfo;
                if (infoData != null) {
                    infoData.onMinInsideClicked(callbackArg_0);
                }
                break;
            }
            // Id 3 comes from toPay; id 10 on btnPay calls the same onToPay.
            case 3: {
                InfoData infoData = mInfo;
                if (infoData != null) {
                    InfoData.Action infoDataAction = infoData.getAction();
                    if (infoDataAction != null) {
                        infoDataAction.onToPay(callbackArg_0);
                    }
                }
                break;
            }
            // Id 4 comes from mboundView11, the error text, so a tap there asks for a retry.
            case 4: {
                InfoData infoData = mInfo;
                if (infoData != null) {
                    InfoData.Action infoDataAction = infoData.getAction();
                    if (infoDataAction != null) {
                        infoDataAction.onToRetry(callbackArg_0);
                    }
                }
                break;
            }
            // Id 5 comes from back, the only click routed to TopData, whose action receives
            // onBackPressed.
            case 5: {
                TopData topData = mTopdata;
                if (topData != null) {
                    TopData.Action topDataAction = topData.getAction();
                    if (topDataAction != null) {
                        topDataAction.onBackPressed(callbackArg_0);
                    }
                }
                break;
            }
            // Id 6 comes from full and switches to full mode.
            case 6: {
                InfoData infoData = mInfo;
                if (infoData != null) {
                    InfoData.Action infoDataAction = infoData.getAction();
                    if (infoDataAction != null) {
                        infoDataAction.onChangeToFull(callbackArg_0);
                    }
                }
                break;
            }
            // Id 7 comes from playStatus; id 14 on playFull calls the same onStart.
            case 7: {
                InfoData infoData = mInfo;
                if (infoData != null) {
                    InfoData.Action infoDataAction = infoData.getAction();
                    if (infoDataAction != null) {
                        infoDataAction.onStart(callbackArg_0);
                    }
                }
                break;
            }
            // Id 8 comes from pre; id 15 on preFull calls the same onPre.
            case 8: {
                InfoData infoData = mInfo;
                if (infoData != null) {
                    InfoData.Action infoDataAction = infoData.getAction();
                    if (infoDataAction != null) {
                        infoDataAction.onPre(callbackArg_0);
                    }
                }
                break;
            }
            // Id 9 comes from next; id 16 on nextFull calls the same onNext.
            case 9: {
                InfoData infoData = mInfo;
                if (infoData != null) {
                    InfoData.Action infoDataAction = infoData.getAction();
                    if (infoDataAction != null) {
                        infoDataAction.onNext(callbackArg_0);
                    }
                }
                break;
            }
            case 10: {
                InfoData infoData = mInfo;
                if (infoData != null) {
                    InfoData.Action infoDataAction = infoData.getAction();
                    if (infoDataAction != null) {
                        infoDataAction.onToPay(callbackArg_0);
                    }
                }
                break;
            }
            // Id 11 comes from mboundView23, the view shown by showToBroadcast.
            case 11: {
                InfoData infoData = mInfo;
                if (infoData != null) {
                    InfoData.Action infoDataAction = infoData.getAction();
                    if (infoDataAction != null) {
                        infoDataAction.onToBroadcast(callbackArg_0);
                    }
                }
                break;
            }
            // Id 12 comes from onToNotice, whose visibility follows showAddToNotice.
            case 12: {
                InfoData infoData = mInfo;
                if (infoData != null) {
                    InfoData.Action infoDataAction = infoData.getAction();
                    if (infoDataAction != null) {
                        infoDataAction.onToAddToNotice(callbackArg_0);
                    }
                }
                break;
            }
            // Id 13 comes from fullContainer, the view shown in full mode. Like ids 1 and 2, it
            // calls InfoData directly rather than its action.
            case 13: {
                InfoData infoData = mInfo;
                if (infoData != null) {
                    infoData.onFullInsideClicked(callbackArg_0);
                }
                break;
            }
            case 14: {
                InfoData infoData = mInfo;
                if (infoData != null) {
                    InfoData.Action infoDataAction = infoData.getAction();
                    if (infoDataAction != null) {
                        infoDataAction.onStart(callbackArg_0);
                    }
                }
                break;
            }
            case 15: {
                InfoData infoData = mInfo;
                if (infoData != null) {
                    InfoData.Action infoDataAction = infoData.getAction();
                    if (infoDataAction != null) {
                        infoDataAction.onPre(callbackArg_0);
                    }
                }
                break;
            }
            case 16: {
                InfoData infoData = mInfo;
                if (infoData != null) {
                    InfoData.Action infoDataAction = infoData.getAction();
                    if (infoDataAction != null) {
                        infoDataAction.onNext(callbackArg_0);
                    }
                }
                break;
            }
            // Id 17 comes from exitFull, which is visible only while showFullIcon is true.
            case 17: {
                InfoData infoData = mInfo;
                if (infoData != null) {
                    InfoData.Action infoDataAction = infoData.getAction();
                    if (infoDataAction != null) {
                        infoDataAction.onExitFull(callbackArg_0);
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
