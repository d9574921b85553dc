/*
 * Binds a live-room screen's views to three models, a TopData, a SectionData and an InfoData,
 * whose observed values are LiveData objects, and forwards ten view clicks to action objects held
 * by those models. Setters and LiveData change handlers do no view work themselves; they OR bits
 * into the shared mDirtyFlags field under the instance lock, and a rebind is then requested.
 * executeBindings later takes and clears those bits in one locked step, reads only the models and
 * LiveData values whose bits are set, registers observers on them, and pushes the values into
 * text, visibility, image, height and seek-bar updates. Bit 0x8000000, set by invalidateAll, is
 * part of every mask tested there, so a full invalidation refreshes every view and also attaches
 * the click listeners. Each listener carries a numeric id that _internalCallbackOnClick maps to a
 * TopData.Action or InfoData.Action method, looking the model up at click time.
 */
package com.renrador.luoyiwangluo.databinding;

import android.view.View;

import com.renrador.www.yinglanghuashi.R;

/**
 * Implements the click-callback listener interface so each of the ten listeners built in the
 * constructor can call back into _internalCallbackOnClick with its own source id.
 */
public class ActivityTencentLiveRoomNewBindingImpl extends ActivityTencentLiveRoomNewBinding implements com.renrador.luoyiwangluo.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are mapped for this screen, so mapBindings receives null here.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps IDs of views that carry no binding expression to fixed slots in the bindings array,
     * after the tagged views, which take slots 0 to 24.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The tab strip lands in slot 25, which the superclass constructor receives cast to a
        // TabLayout.
        sViewsWithIds.put(R.id.tabs, 25);
        // Slot 26 is cast to ViewPager2 when passed to the superclass constructor.
        sViewsWithIds.put(R.id.fragment_container, 26);
        // This ID is taken from a different R class than the imported one; slot 27 becomes the
        // ConstraintLayout passed to the superclass.
        sViewsWithIds.put(com.renrador.luoyiwangluo.R.id.container_player, 27);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Views that take bindings but are not exposed by the superclass; the number in each name is
     * its slot in the bindings array, so mboundView10 is bindings[10], the price text that also
     * carries click id 1.
     */
    private final androidx.appcompat.widget.AppCompatTextView mboundView10;
    private final androidx.appcompat.widget.AppCompatTextView mboundView11;
    private final androidx.appcompat.widget.AppCompatTextView mboundView13;
    private final androidx.appcompat.widget.AppCompatTextView mboundView16;
    private final androidx.appcompat.widget.AppCompatTextView mboundView23;
    /**
     * Shown or hidden together with viewPlayer, both driven by showAliPlayer.
     */
    private final android.view.View mboundView5;
    /**
     * Receives both an image URL from waterMarkUrl and a visibility value from showWatermark, each
     * refreshed under its own bit.
     */
    private final androidx.appcompat.widget.AppCompatImageView mboundView8;
    /**
     * Toggled by showErroCover together with the error text view mboundView11.
     */
    private final android.view.View mboundView9;
    // OnClickListener
    private final android.view.View.OnClickListener mCallback47;
    /**
     * Each listener wraps this binding plus a source id, and the suffix minus 44 gives that id:
     * mCallback45 carries 1 and mCallback54 carries 10, so mCallback50 carries 6 and routes to
     * onPre.
     */
    private final android.view.View.OnClickListener mCallback50;
    private final android.view.View.OnClickListener mCallback48;
    private final android.view.View.OnClickListener mCallback51;
    private final android.view.View.OnClickListener mCallback49;
    private final android.view.View.OnClickListener mCallback45;
    private final android.view.View.OnClickListener mCallback52;
    private final android.view.View.OnClickListener mCallback46;
    private final android.view.View.OnClickListener mCallback54;
    private final android.view.View.OnClickListener mCallback53;

    /**
     * mapBindings walks the view tree under root and fills a 28-entry array, slots 0 to 27, with
     * views found by layout tag or by the ID table above, then the private constructor unpacks it.
     */
    public ActivityTencentLiveRoomNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 24 as the count of observed local fields, matching ids 0 to 23 in onFieldChange, and
     * casts the slots to the superclass's named views; a slot holding a view of another type fails
     * here with a ClassCastException.
     */
    private ActivityTencentLiveRoomNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 24
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.view.View) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.viewpager2.widget.ViewPager2) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[20]
            , (com.google.android.material.tabs.TabLayout) bindings[25]
            , (android.view.View) bindings[1]
            , (com.tencent.rtmp.ui.TXCloudVideoView) bindings[7]
            , (android.view.SurfaceView) bindings[6]
            );
        // Clears the tags that mapBindings used to locate each bound view, so once the binding is
        // wired these views carry no tag.
        this.back.setTag(null);
        this.banner.setTag(null);
        this.bottom.setTag(null);
        this.btn.setTag(null);
        this.btnPay.setTag(null);
        this.containerWhite.setTag(null);
        this.full.setTag(null);
        this.imageCover.setTag(null);
        // Slot 0 is the root ConstraintLayout; it is kept but takes no binding or listener in
        // executeBindings.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (androidx.appcompat.widget.AppCompatTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (androidx.appcompat.widget.AppCompatTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (androidx.appcompat.widget.AppCompatTextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView16 = (androidx.appcompat.widget.AppCompatTextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView23 = (androidx.appcompat.widget.AppCompatTextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.view.View) bindings[9];
        this.mboundView9.setTag(null);
        this.next.setTag(null);
        this.onToNotice.setTag(null);
        this.playStatus.setTag(null);
        this.pre.setTag(null);
        this.sbProgress.setTag(null);
        this.top.setTag(null);
        this.txPlayer.setTag(null);
        this.viewPlayer.setTag(null);
        // Associates the root view with this binding so the binding can later be found from the
        // view.
        setRootTag(root);
        // listeners
        mCallback47 = new com.renrador.luoyiwangluo.generated.callback.OnClickListener(this, 3);
        // The ten listeners are built once and reused; they are attached only in a full-refresh
        // pass, so swapping a model later needs no new listener.
        mCallback50 = new com.renrador.luoyiwangluo.generated.callback.OnClickListener(this, 6);
        mCallback48 = new com.renrador.luoyiwangluo.generated.callback.OnClickListener(this, 4);
        mCallback51 = new com.renrador.luoyiwangluo.generated.callback.OnClickListener(this, 7);
        mCallback49 = new com.renrador.luoyiwangluo.generated.callback.OnClickListener(this, 5);
        mCallback45 = new com.renrador.luoyiwangluo.generated.callback.OnClickListener(this, 1);
        mCallback52 = new com.renrador.luoyiwangluo.generated.callback.OnClickListener(this, 8);
        mCallback46 = new com.renrador.luoyiwangluo.generated.callback.OnClickListener(this, 2);
        mCallback54 = new com.renrador.luoyiwangluo.generated.callback.OnClickListener(this, 10);
        mCallback53 = new com.renrador.luoyiwangluo.generated.callback.OnClickListener(this, 9);
        // Replaces the all-ones starting value of mDirtyFlags, set by its field initializer before
        // this body runs, with the single full-refresh bit, and schedules the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x8000000 suffices for a full refresh because every mask tested
                // in executeBindings includes it; for example 0xc000200 contains 0x8000000, so the
                // price text updates even though bit 0x200 is clear.
                mDirtyFlags = 0x8000000L;
        }
        // Only schedules executeBindings; the views change when that pass runs, not during this
        // call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that setters and change handlers use when they add bits, so a
        // bit added on another thread is seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable ids 12, 11 and 9 select topdata, sectionData and info; an object of the wrong
        // type fails the cast with a ClassCastException, while null is accepted and clears that
        // model.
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
            // Any other id leaves every model untouched and returns false, telling the caller this
            // layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTopdata(com.renrador.luoyiwangluo.activities.liveTencentRoom.TopData Topdata) {
        // Stores the model before marking bit 0x1000000, which makes the next pass re-read
        // topHeight from the new object and move the slot 14 observer onto it.
        this.mTopdata = Topdata;
        synchronized(this) {
            mDirtyFlags |= 0x1000000L;
        }
        // Announces the change under variable id 12 and then schedules the pass that applies it.
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setSectionData(com.renrador.luoyiwangluo.activities.liveTencentRoom.SectionData SectionData) {
        // Bit 0x2000000 makes the next pass re-read both showBanner and showBtn from the new
        // object, moving observers at slots 2 and 10.
        this.mSectionData = SectionData;
        synchronized(this) {
            mDirtyFlags |= 0x2000000L;
        }
        // Announces the change under variable id 11 before scheduling the pass.
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setInfo(com.renrador.luoyiwangluo.activities.liveTencentRoom.InfoData Info) {
        // Bit 0x4000000 is in the mask of all 21 info-backed values, so one new InfoData makes the
        // next pass re-read and re-register each of them.
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x4000000L;
        }
        // Announces the change under variable id 9 before scheduling the pass.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings, and
        // each case ORs in 1 shifted left by that id: slot 9, price, sets 0x200 and slot 23,
        // showAddToNotice, sets 0x800000.
        switch (localFieldId) {
            case 0 :
                return onChangeInfoWaterMarkUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeInfoNumbers((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeSectionDataShowBanner((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeInfoShowDiscount((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeInfoTextDiscount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeInfoShowNext((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeInfoShowAliPlayer((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeInfoShowWatermark((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeInfoShowTxLivePlayer((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeInfoPrice((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeSectionDataShowBtn((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeInfoCoverUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeInfoShowPre((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeInfoShowBottom((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onChangeTopdataTopHeight((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 15 :
                return onChangeInfoShowFullScreen((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 16 :
                return onChangeInfoErrorText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeInfoShowPlay((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 18 :
                return onChangeInfoShowErroCover((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 19 :
                return onChangeInfoShowToBroadcast((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 20 :
                return onChangeInfoProgress((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 21 :
                return onChangeInfoShowPrice((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 22 :
                return onChangeInfoShowBottomPrice((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 23 :
                return onChangeInfoShowAddToNotice((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        // An id outside 0 to 23 marks nothing and returns false, so no rebind is requested.
        return false;
    }
    /**
     * Slot 0: bit 0x1 makes the next pass reload the watermark image URL into mboundView8; any
     * field id other than 0 is ignored and returns false.
     */
    private boolean onChangeInfoWaterMarkUrl(androidx.lifecycle.MutableLiveData<java.lang.String> InfoWaterMarkUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1: bit 0x2 refreshes the numbers text in mboundView13.
     */
    private boolean onChangeInfoNumbers(androidx.lifecycle.MutableLiveData<java.lang.String> InfoNumbers, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2: bit 0x4 re-reads sectionData.showBanner alone and passes it to showThis for the
     * banner.
     */
    private boolean onChangeSectionDataShowBanner(androidx.lifecycle.MutableLiveData<java.lang.Boolean> SectionDataShowBanner, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3: bit 0x8 refreshes only the visibility value of mboundView16, leaving its text alone.
     */
    private boolean onChangeInfoShowDiscount(androidx.lifecycle.MutableLiveData<java.lang.Boolean> InfoShowDiscount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4: bit 0x10 refreshes only the discount text of mboundView16, independent of its
     * visibility bit 0x8.
     */
    private boolean onChangeInfoTextDiscount(androidx.lifecycle.MutableLiveData<java.lang.String> InfoTextDiscount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5: bit 0x20 drives the next button through showThis.
     */
    private boolean onChangeInfoShowNext(androidx.lifecycle.MutableLiveData<java.lang.Boolean> InfoShowNext, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6: bit 0x40 drives both mboundView5 and viewPlayer.
     */
    private boolean onChangeInfoShowAliPlayer(androidx.lifecycle.MutableLiveData<java.lang.Boolean> InfoShowAliPlayer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7: bit 0x80 drives the visibility value of the watermark image mboundView8.
     */
    private boolean onChangeInfoShowWatermark(androidx.lifecycle.MutableLiveData<java.lang.Boolean> InfoShowWatermark, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8: bit 0x100 drives the txPlayer view.
     */
    private boolean onChangeInfoShowTxLivePlayer(androidx.lifecycle.MutableLiveData<java.lang.Boolean> InfoShowTxLivePlayer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9: bit 0x200 sets the same price string on btnPay and mboundView10.
     */
    private boolean onChangeInfoPrice(androidx.lifecycle.MutableLiveData<java.lang.String> InfoPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10: bit 0x400 re-reads sectionData.showBtn alone, skipping showBanner.
     */
    private boolean onChangeSectionDataShowBtn(androidx.lifecycle.MutableLiveData<java.lang.Boolean> SectionDataShowBtn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11: bit 0x800 reloads the cover image URL into imageCover.
     */
    private boolean onChangeInfoCoverUrl(androidx.lifecycle.MutableLiveData<java.lang.String> InfoCoverUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12: bit 0x1000 drives the pre button.
     */
    private boolean onChangeInfoShowPre(androidx.lifecycle.MutableLiveData<java.lang.Boolean> InfoShowPre, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13: bit 0x2000 drives the bottom view.
     */
    private boolean onChangeInfoShowBottom(androidx.lifecycle.MutableLiveData<java.lang.Boolean> InfoShowBottom, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14 is the only topdata value; bit 0x4000 re-reads topHeight and resizes the top view.
     */
    private boolean onChangeTopdataTopHeight(androidx.lifecycle.MutableLiveData<java.lang.Integer> TopdataTopHeight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15: bit 0x8000 drives the full-screen button.
     */
    private boolean onChangeInfoShowFullScreen(androidx.lifecycle.MutableLiveData<java.lang.Boolean> InfoShowFullScreen, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16: bit 0x10000 refreshes the error text in mboundView11.
     */
    private boolean onChangeInfoErrorText(androidx.lifecycle.MutableLiveData<java.lang.String> InfoErrorText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 17: bit 0x20000 drives playStatus and sbProgress together.
     */
    private boolean onChangeInfoShowPlay(androidx.lifecycle.MutableLiveData<java.lang.Boolean> InfoShowPlay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 18: bit 0x40000 drives mboundView11 and mboundView9 together.
     */
    private boolean onChangeInfoShowErroCover(androidx.lifecycle.MutableLiveData<java.lang.Boolean> InfoShowErroCover, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 19: bit 0x80000 refreshes mboundView23 and, through the 0xc480000 mask, also recomputes
     * containerWhite's visibility.
     */
    private boolean onChangeInfoShowToBroadcast(androidx.lifecycle.MutableLiveData<java.lang.Boolean> InfoShowToBroadcast, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 20: bit 0x100000 pushes the new progress value into sbProgress.
     */
    private boolean onChangeInfoProgress(androidx.lifecycle.MutableLiveData<java.lang.Integer> InfoProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 21: bit 0x200000 drives the visibility value of the price text mboundView10.
     */
    private boolean onChangeInfoShowPrice(androidx.lifecycle.MutableLiveData<java.lang.Boolean> InfoShowPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 22: bit 0x400000 drives btnPay and, through the 0xc480000 mask, containerWhite.
     */
    private boolean onChangeInfoShowBottomPrice(androidx.lifecycle.MutableLiveData<java.lang.Boolean> InfoShowBottomPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 23: bit 0x800000 drives the onToNotice view.
     */
    private boolean onChangeInfoShowAddToNotice(androidx.lifecycle.MutableLiveData<java.lang.Boolean> InfoShowAddToNotice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots the bits and clears the field in one locked step; a change arriving while this
        // pass runs sets fresh bits and leads to another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Integer> topdataTopHeight = null;
        java.lang.Integer topdataTopHeightGet = null;
        int topdataTopHeightGetIntValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> sectionDataShowBanner = null;
        java.lang.Boolean sectionDataShowBannerGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> sectionDataShowBtn = null;
        java.lang.Boolean sectionDataShowBtnGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> infoWaterMarkUrl = null;
        java.lang.String infoWaterMarkUrlGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> infoNumbers = null;
        java.lang.String infoNumbersGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> infoShowDiscount = null;
        java.lang.Boolean infoShowDiscountGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> infoTextDiscount = null;
        java.lang.String infoTextDiscountGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> infoShowNext = null;
        java.lang.Boolean infoShowNextGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> infoShowAliPlayer = null;
        java.lang.Boolean infoShowAliPlayerGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> infoShowWatermark = null;
        java.lang.Boolean infoShowWatermarkGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> infoShowTxLivePlayer = null;
        java.lang.Boolean infoShowTxLivePlayerGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> infoPrice = null;
        java.lang.String infoPriceGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> infoCoverUrl = null;
        java.lang.String infoCoverUrlGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> infoShowPre = null;
        java.lang.Boolean infoShowPreGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> infoShowBottom = null;
        java.lang.Boolean infoShowBottomGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> infoShowFullScreen = null;
        java.lang.Boolean infoShowFullScreenGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> infoErrorText = null;
        java.lang.String infoErrorTextGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> infoShowPlay = null;
        java.lang.Boolean infoShowPlayGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> infoShowErroCover = null;
        java.lang.Boolean infoShowErroCoverGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> infoShowToBroadcast = null;
        java.lang.Boolean infoShowToBroadcastGet = null;
        boolean infoShowToBroadcastGetBoolean = false;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> infoProgress = null;
        int infoProgressGetIntValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> infoShowPrice = null;
        java.lang.Boolean infoShowPriceGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> infoShowBottomPrice = null;
        java.lang.Boolean infoShowBottomPriceGet = null;
        boolean infoShowBottomPriceGetBoolean = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> infoShowAddToNotice = null;
        java.lang.Boolean infoShowAddToNoticeGet = null;
        boolean containerWhiteVisible = false;
        // Copies the three models into locals once so the whole pass works from one consistent set
        // even if a setter runs meanwhile.
        com.renrador.luoyiwangluo.activities.liveTencentRoom.TopData topdata = mTopdata;
        com.renrador.luoyiwangluo.activities.liveTencentRoom.SectionData sectionData = mSectionData;
        com.renrador.luoyiwangluo.activities.liveTencentRoom.InfoData info = mInfo;

        // 0x9004000 is the full-refresh bit, the topdata bit 0x1000000 and the topHeight bit
        // 0x4000; a new TopData or a changed height enters here.
        if ((dirtyFlags & 0x9004000L) != 0) {


            if (topdata != null) {
                // read topdata.topHeight
                topdataTopHeight = topdata.getTopHeight();
            }
            // Re-registering slot 14 on each entry moves the observer to whatever LiveData the
            // current topdata holds; with a null topdata the slot gets null and nothing is
            // observed there.
            updateLiveDataRegistration(14, topdataTopHeight);


            if (topdataTopHeight != null) {
                // read topdata.topHeight.get()
                topdataTopHeightGet = topdataTopHeight.getValue();
            }
            // safeUnbox turns a null height into 0, so a missing topdata or value still yields a
            // height of 0 for setViewHeight.
            if ((dirtyFlags & 0x9004000L) != 0) {
                // read ViewDataBinding.safeUnbox(topdata.topHeight.get())
                topdataTopHeightGetIntValue = androidx.databinding.ViewDataBinding.safeUnbox(topdataTopHeightGet);
            }
        }
        // 0xa000404 gathers the two sectionData values; each inner mask adds only its own bit, so
        // a showBtn change, 0x400, skips re-reading showBanner.
        if ((dirtyFlags & 0xa000404L) != 0) {


            if ((dirtyFlags & 0xa000004L) != 0) {

                    if (sectionData != null) {
                        // read sectionData.showBanner
                        sectionDataShowBanner = sectionData.getShowBanner();
                    }
                    // Slot 2 must match the case number in onFieldChange that sets bit 0x4, or
                    // showBanner changes would mark the wrong view.
                    updateLiveDataRegistration(2, sectionDataShowBanner);


                    if (sectionDataShowBanner != null) {
                        // read sectionData.showBanner.get()
                        sectionDataShowBannerGet = sectionDataShowBanner.getValue();
                    }
            }
            if ((dirtyFlags & 0xa000400L) != 0) {

                    if (sectionData != null) {
                        // read sectionData.showBtn
                        sectionDataShowBtn = sectionData.getShowBtn();
                    }
                    // Slot 10 pairs with bit 0x400 in onSectionDataShowBtn handling.
                    updateLiveDataRegistration(10, sectionDataShowBtn);


                    if (sectionDataShowBtn != null) {
                        // read sectionData.showBtn.get()
                        sectionDataShowBtnGet = sectionDataShowBtn.getValue();
                    }
            }
        }
        // 0xcffbbfb is the full-refresh bit, the info bit and every info-backed value bit; it
        // leaves out 0x4, 0x400 and 0x4000, which belong to sectionData and topdata.
        if ((dirtyFlags & 0xcffbbfbL) != 0) {


            // Each info block below takes the same steps: fetch the LiveData from info when info
            // is not null, register it under its slot, then read its current value, which stays
            // null when the model or LiveData is missing.
            if ((dirtyFlags & 0xc000001L) != 0) {

                    if (info != null) {
                        // read info.waterMarkUrl
                        infoWaterMarkUrl = info.getWaterMarkUrl();
                    }
                    // Slot 0 registration; the value read here feeds setImageUrl for mboundView8.
                    updateLiveDataRegistration(0, infoWaterMarkUrl);


                    if (infoWaterMarkUrl != null) {
                        // read info.waterMarkUrl.get()
                        infoWaterMarkUrlGet = infoWaterMarkUrl.getValue();
                    }
            }
            if ((dirtyFlags & 0xc000002L) != 0) {

                    if (info != null) {
                        // read info.numbers
                        infoNumbers = info.getNumbers();
                    }
                    // Slot 1 registration; the string may be null and is passed as is to setText.
                    updateLiveDataRegistration(1, infoNumbers);


                    if (infoNumbers != null) {
                        // read info.numbers.get()
                        infoNumbersGet = infoNumbers.getValue();
                    }
            }
            if ((dirtyFlags & 0xc000008L) != 0) {

                    if (info != null) {
                        // read info.showDiscount
                        infoShowDiscount = info.getShowDiscount();
                    }
                    // Slot 3 registration; the Boolean stays boxed and may reach showThis as null.
                    updateLiveDataRegistration(3, infoShowDiscount);


                    if (infoShowDiscount != null) {
                        // read info.showDiscount.get()
                        infoShowDiscountGet = infoShowDiscount.getValue();
                    }
            }
            if ((dirtyFlags & 0xc000010L) != 0) {

                    if (info != null) {
                        // read info.textDiscount
                        infoTextDiscount = info.getTextDiscount();
                    }
                    updateLiveDataRegistration(4, infoTextDiscount);


                    if (infoTextDiscount != null) {
                        // read info.textDiscount.get()
                        infoTextDiscountGet = infoTextDiscount.getValue();
                    }
            }
            if ((dirtyFlags & 0xc000020L) != 0) {

                    if (info != null) {
                        // read info.showNext
                        infoShowNext = info.getShowNext();
                    }
                    updateLiveDataRegistration(5, infoShowNext);


                    if (infoShowNext != null) {
                        // read info.showNext.get()
                        infoShowNextGet = infoShowNext.getValue();
                    }
            }
            if ((dirtyFlags & 0xc000040L) != 0) {

                    if (info != null) {
                        // read info.showAliPlayer
                        infoShowAliPlayer = info.getShowAliPlayer();
                    }
                    updateLiveDataRegistration(6, infoShowAliPlayer);


                    if (infoShowAliPlayer != null) {
                        // read info.showAliPlayer.get()
                        infoShowAliPlayerGet = infoShowAliPlayer.getValue();
                    }
            }
            if ((dirtyFlags & 0xc000080L) != 0) {

                    if (info != null) {
                        // read info.showWatermark
                        infoShowWatermark = info.getShowWatermark();
                    }
                    // Slot 7 registration; read separately from waterMarkUrl so a visibility
                    // change does not reload the image.
                    updateLiveDataRegistration(7, infoShowWatermark);


                    if (infoShowWatermark != null) {
                        // read info.showWatermark.get()
                        infoShowWatermarkGet = infoShowWatermark.getValue();
                    }
            }
            if ((dirtyFlags & 0xc000100L) != 0) {

                    if (info != null) {
                        // read info.showTxLivePlayer
                        infoShowTxLivePlayer = info.getShowTxLivePlayer();
                    }
                    updateLiveDataRegistration(8, infoShowTxLivePlayer);


                    if (infoShowTxLivePlayer != null) {
                        // read info.showTxLivePlayer.get()
                        infoShowTxLivePlayerGet = infoShowTxLivePlayer.getValue();
                    }
            }
            if ((dirtyFlags & 0xc000200L) != 0) {

                    if (info != null) {
                        // read info.price
                        infoPrice = info.getPrice();
                    }
                    // Slot 9 registration; one read serves both price views.
                    updateLiveDataRegistration(9, infoPrice);


                    if (infoPrice != null) {
                        // read info.price.get()
                        infoPriceGet = infoPrice.getValue();
                    }
            }
            if ((dirtyFlags & 0xc000800L) != 0) {

                    if (info != null) {
                        // read info.coverUrl
                        infoCoverUrl = info.getCoverUrl();
                    }
                    updateLiveDataRegistration(11, infoCoverUrl);


                    if (infoCoverUrl != null) {
                        // read info.coverUrl.get()
                        infoCoverUrlGet = infoCoverUrl.getValue();
                    }
            }
            if ((dirtyFlags & 0xc001000L) != 0) {

                    if (info != null) {
                        // read info.showPre
                        infoShowPre = info.getShowPre();
                    }
                    updateLiveDataRegistration(12, infoShowPre);


                    if (infoShowPre != null) {
                        // read info.showPre.get()
                        infoShowPreGet = infoShowPre.getValue();
                    }
            }
            if ((dirtyFlags & 0xc002000L) != 0) {

                    if (info != null) {
                        // read info.showBottom
                        infoShowBottom = info.getShowBottom();
                    }
                    updateLiveDataRegistration(13, infoShowBottom);


                    if (infoShowBottom != null) {
                        // read info.showBottom.get()
                        infoShowBottomGet = infoShowBottom.getValue();
                    }
            }
            if ((dirtyFlags & 0xc008000L) != 0) {

                    if (info != null) {
                        // read info.showFullScreen
                        infoShowFullScreen = info.getShowFullScreen();
                    }
                    updateLiveDataRegistration(15, infoShowFullScreen);


                    if (infoShowFullScreen != null) {
                        // read info.showFullScreen.get()
                        infoShowFullScreenGet = infoShowFullScreen.getValue();
                    }
            }
            if ((dirtyFlags & 0xc010000L) != 0) {

                    if (info != null) {
                        // read info.errorText
                        infoErrorText = info.getErrorText();
                    }
                    updateLiveDataRegistration(16, infoErrorText);


                    if (infoErrorText != null) {
                        // read info.errorText.get()
                        infoErrorTextGet = infoErrorText.getValue();
                    }
            }
            if ((dirtyFlags & 0xc020000L) != 0) {

                    if (info != null) {
                        // read info.showPlay
                        infoShowPlay = info.getShowPlay();
                    }
                    updateLiveDataRegistration(17, infoShowPlay);


                    if (infoShowPlay != null) {
                        // read info.showPlay.get()
                        infoShowPlayGet = infoShowPlay.getValue();
                    }
            }
            if ((dirtyFlags & 0xc040000L) != 0) {

                    if (info != null) {
                        // read info.showErroCover
                        infoShowErroCover = info.getShowErroCover();
                    }
                    updateLiveDataRegistration(18, infoShowErroCover);


                    if (infoShowErroCover != null) {
                        // read info.showErroCover.get()
                        infoShowErroCoverGet = infoShowErroCover.getValue();
                    }
            }
            if ((dirtyFlags & 0xc080000L) != 0) {

                    if (info != null) {
                        // read info.showToBroadcast
                        infoShowToBroadcast = info.getShowToBroadcast();
                    }
                    // Slot 19 registration in the general path, whose boxed value drives
                    // mboundView23.
                    updateLiveDataRegistration(19, infoShowToBroadcast);


                    if (infoShowToBroadcast != null) {
                        // read info.showToBroadcast.get()
                        infoShowToBroadcastGet = infoShowToBroadcast.getValue();
                    }
            }
            if ((dirtyFlags & 0xc100000L) != 0) {

                    if (info != null) {
                        // read info.progress
                        infoProgress = info.getProgress();
                    }
                    // Slot 20 registration; the value is unboxed in one step below, so a null
                    // info, LiveData or value gives progress 0.
                    updateLiveDataRegistration(20, infoProgress);


                    // read ViewDataBinding.safeUnbox(info.progress.get())
                    infoProgressGetIntValue = androidx.databinding.ViewDataBinding.safeUnbox(infoProgress != null ? infoProgress.getValue() : null);
            }
            if ((dirtyFlags & 0xc200000L) != 0) {

                    if (info != null) {
                        // read info.showPrice
                        infoShowPrice = info.getShowPrice();
                    }
                    updateLiveDataRegistration(21, infoShowPrice);


                    if (infoShowPrice != null) {
                        // read info.showPrice.get()
                        infoShowPriceGet = infoShowPrice.getValue();
                    }
            }
            // Includes the showToBroadcast bit 0x80000 so that a showToBroadcast change also
            // re-reads showBottomPrice, which picks the branch below.
            if ((dirtyFlags & 0xc480000L) != 0) {

                    if (info != null) {
                        // read info.showBottomPrice
                        infoShowBottomPrice = info.getShowBottomPrice();
                    }
                    updateLiveDataRegistration(22, infoShowBottomPrice);


                    if (infoShowBottomPrice != null) {
                        // read info.showBottomPrice.get()
                        infoShowBottomPriceGet = infoShowBottomPrice.getValue();
                    }
                // read ViewDataBinding.safeUnbox(info.showBottomPrice.get())
                infoShowBottomPriceGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(infoShowBottomPriceGet);
                // Records the branch of the containerWhite expression as an extra bit in the local
                // copy only: 0x20000000 when showBottomPrice is true, 0x10000000 otherwise; a null
                // value unboxes to false and takes the second branch.
                if((dirtyFlags & 0xc480000L) != 0) {
                    if(infoShowBottomPriceGetBoolean) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
            }
            if ((dirtyFlags & 0xc800000L) != 0) {

                    if (info != null) {
                        // read info.showAddToNotice
                        infoShowAddToNotice = info.getShowAddToNotice();
                    }
                    // Slot 23 registration; its boxed value drives onToNotice.
                    updateLiveDataRegistration(23, infoShowAddToNotice);


                    if (infoShowAddToNotice != null) {
                        // read info.showAddToNotice.get()
                        infoShowAddToNoticeGet = infoShowAddToNotice.getValue();
                    }
            }
        }
        // showToBroadcast is only needed when showBottomPrice is false
        if ((dirtyFlags & 0x10000000L) != 0) {

                // Fetches showToBroadcast again under slot 19 whenever the false branch was taken,
                // whether or not the general block already read it in this pass.
                if (info != null) {
                    // read info.showToBroadcast
                    infoShowToBroadcast = info.getShowToBroadcast();
                }
                updateLiveDataRegistration(19, infoShowToBroadcast);


                if (infoShowToBroadcast != null) {
                    // read info.showToBroadcast.get()
                    infoShowToBroadcastGet = infoShowToBroadcast.getValue();
                }
            // read ViewDataBinding.safeUnbox(info.showToBroadcast.get())
            infoShowToBroadcastGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(infoShowToBroadcastGet);
        }

        // Worked cases: showBottomPrice true gives true without consulting showToBroadcast;
        // showBottomPrice false or null with showToBroadcast true gives true; both false or null
        // give false.
        if ((dirtyFlags & 0xc480000L) != 0) {

                // read info.showBottomPrice ? true : ViewDataBinding.safeUnbox(info.showToBroadcast.get())
                containerWhiteVisible = infoShowBottomPriceGetBoolean ? true : infoShowToBroadcastGetBoolean;
        }
        // Listeners are attached only in a full refresh, which invalidateAll in the constructor
        // guarantees for the first pass.
        if ((dirtyFlags & 0x8000000L) != 0) {

            this.back.setOnClickListener(mCallback47);
            this.btnPay.setOnClickListener(mCallback52);
            this.full.setOnClickListener(mCallback48);
            this.mboundView10.setOnClickListener(mCallback45);
            this.mboundView11.setOnClickListener(mCallback46);
            this.mboundView23.setOnClickListener(mCallback53);
            this.next.setOnClickListener(mCallback51);
            this.onToNotice.setOnClickListener(mCallback54);
            this.playStatus.setOnClickListener(mCallback49);
            this.pre.setOnClickListener(mCallback50);
        }
        // Each update below runs only when its value's own bit, its model's bit or the
        // full-refresh bit is set, and hands values that may be null straight to the helper.
        if ((dirtyFlags & 0xa000004L) != 0) {

            com.renrador.luoyiwangluo.tools.DataBinding.showThis(this.banner, sectionDataShowBannerGet);
        }
        if ((dirtyFlags & 0xc002000L) != 0) {

            com.renrador.luoyiwangluo.tools.DataBinding.showThis(this.bottom, infoShowBottomGet);
        }
        if ((dirtyFlags & 0xa000400L) != 0) {

            com.renrador.luoyiwangluo.tools.DataBinding.showThis(this.btn, sectionDataShowBtnGet);
        }
        if ((dirtyFlags & 0xc000200L) != 0) {

            // One price string goes to both the pay button and mboundView10; setText skips the
            // update when the text already matches.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnPay, infoPriceGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, infoPriceGet);
        }
        if ((dirtyFlags & 0xc400000L) != 0) {

            // Passes the boxed showBottomPrice, so a null value reaches showThis as null, unlike
            // containerWhiteVisible, which is a primitive false in that case.
            com.renrador.luoyiwangluo.tools.DataBinding.showThis(this.btnPay, infoShowBottomPriceGet);
        }
        if ((dirtyFlags & 0xc480000L) != 0) {

            // containerWhiteVisible is a primitive computed from two values, so this runs on
            // either's bit as well as the info and full-refresh bits.
            com.renrador.luoyiwangluo.tools.DataBinding.showThis(this.containerWhite, containerWhiteVisible);
        }
        if ((dirtyFlags & 0xc008000L) != 0) {

            com.renrador.luoyiwangluo.tools.DataBinding.showThis(this.full, infoShowFullScreenGet);
        }
        if ((dirtyFlags & 0xc000800L) != 0) {

            // Cover URL may be null when info or its LiveData is missing.
            com.renrador.luoyiwangluo.tools.DataBinding.setImageUrl(this.imageCover, infoCoverUrlGet);
        }
        if ((dirtyFlags & 0xc200000L) != 0) {

            // The price text's visibility comes from showPrice, separate from btnPay, which uses
            // showBottomPrice.
            com.renrador.luoyiwangluo.tools.DataBinding.showThis(this.mboundView10, infoShowPriceGet);
        }
        if ((dirtyFlags & 0xc010000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, infoErrorTextGet);
        }
        if ((dirtyFlags & 0xc040000L) != 0) {

            // One flag drives both the error text view and mboundView9.
            com.renrador.luoyiwangluo.tools.DataBinding.showThis(this.mboundView11, infoShowErroCoverGet);
            com.renrador.luoyiwangluo.tools.DataBinding.showThis(this.mboundView9, infoShowErroCoverGet);
        }
        if ((dirtyFlags & 0xc000002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, infoNumbersGet);
        }
        if ((dirtyFlags & 0xc000010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, infoTextDiscountGet);
        }
        if ((dirtyFlags & 0xc000008L) != 0) {

            com.renrador.luoyiwangluo.tools.DataBinding.showThis(this.mboundView16, infoShowDiscountGet);
        }
        if ((dirtyFlags & 0xc080000L) != 0) {

            // The broadcast view receives the boxed showToBroadcast value, not the unboxed value
            // used for containerWhite.
            com.renrador.luoyiwangluo.tools.DataBinding.showThis(this.mboundView23, infoShowToBroadcastGet);
        }
        if ((dirtyFlags & 0xc000040L) != 0) {

            // Both mboundView5 and viewPlayer follow showAliPlayer.
            com.renrador.luoyiwangluo.tools.DataBinding.showThis(this.mboundView5, infoShowAliPlayerGet);
            com.renrador.luoyiwangluo.tools.DataBinding.showThis(this.viewPlayer, infoShowAliPlayerGet);
        }
        if ((dirtyFlags & 0xc000001L) != 0) {

            // The watermark image gets its URL here and its visibility from showWatermark below,
            // each under its own bit.
            com.renrador.luoyiwangluo.tools.DataBinding.setImageUrl(this.mboundView8, infoWaterMarkUrlGet);
        }
        if ((dirtyFlags & 0xc000080L) != 0) {

            com.renrador.luoyiwangluo.tools.DataBinding.showThis(this.mboundView8, infoShowWatermarkGet);
        }
        if ((dirtyFlags & 0xc000020L) != 0) {

            com.renrador.luoyiwangluo.tools.DataBinding.showThis(this.next, infoShowNextGet);
        }
        if ((dirtyFlags & 0xc800000L) != 0) {

            com.renrador.luoyiwangluo.tools.DataBinding.showThis(this.onToNotice, infoShowAddToNoticeGet);
        }
        if ((dirtyFlags & 0xc020000L) != 0) {

            // playStatus and sbProgress share one visibility value from showPlay.
            com.renrador.luoyiwangluo.tools.DataBinding.showThis(this.playStatus, infoShowPlayGet);
            com.renrador.luoyiwangluo.tools.DataBinding.showThis(this.sbProgress, infoShowPlayGet);
        }
        if ((dirtyFlags & 0xc001000L) != 0) {

            com.renrador.luoyiwangluo.tools.DataBinding.showThis(this.pre, infoShowPreGet);
        }
        if ((dirtyFlags & 0xc100000L) != 0) {

            // The progress is already an int, 0 when missing; setProgress leaves the bar alone if
            // it already shows that value.
            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.sbProgress, infoProgressGetIntValue);
        }
        if ((dirtyFlags & 0x9004000L) != 0) {

            // Height 0 is passed when topdata, its LiveData or its value is null.
            com.renrador.luoyiwangluo.tools.DataBinding.setViewHeight(this.top, topdataTopHeightGetIntValue);
        }
        if ((dirtyFlags & 0xc000100L) != 0) {

            // txPlayer visibility comes from showTxLivePlayer, separate from the showAliPlayer
            // views.
            com.renrador.luoyiwangluo.tools.DataBinding.showThis(this.txPlayer, infoShowTxLivePlayerGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id fixed into each listener in the constructor; an id outside 1 to 10
        // matches no case and the click does nothing.
        switch(sourceId) {
            // Id 1 comes from mboundView10, the price text, and leads to onToPay.
            case 1: {
                // localize variables for thread safety
                // info
                com.renrador.luoyiwangluo.activities.liveTencentRoom.InfoData info = mInfo;
                // info != null
                boolean infoJavaLangObjectNull = false;
                // info.action
                com.renrador.luoyiwangluo.activities.liveTencentRoom.InfoData.Action infoAction = null;
                // info.action != null
                boolean infoActionJavaLangObjectNull = false;



                // mInfo is read at click time, so the click reaches whichever InfoData is current;
                // with no info or no action the click is dropped without error.
                infoJavaLangObjectNull = (info) != (null);
                if (infoJavaLangObjectNull) {


                    infoAction = info.getAction();

                    infoActionJavaLangObjectNull = (infoAction) != (null);
                    if (infoActionJavaLangObjectNull) {



                        // The clicked view is handed through to the action unchanged.
                        infoAction.onToPay(callbackArg_0);
                    }
                }
                break;
            }
            // Id 2 comes from mboundView11, the error text, and leads to onToRetry.
            case 2: {
                // localize variables for thread safety
                // info
                com.renrador.luoyiwangluo.activities.liveTencentRoom.InfoData info = mInfo;
                // info != null
                boolean infoJavaLangObjectNull = false;
                // info.action
                com.renrador.luoyiwangluo.activities.liveTencentRoom.InfoData.Action infoAction = null;
                // info.action != null
                boolean infoActionJavaLangObjectNull = false;



                infoJavaLangObjectNull = (info) != (null);
                if (infoJavaLangObjectNull) {


                    infoAction = info.getAction();

                    infoActionJavaLangObjectNull = (infoAction) != (null);
                    if (infoActionJavaLangObjectNull) {



                        infoAction.onToRetry(callbackArg_0);
                    }
                }
                break;
            }
            // Id 3 comes from the back view and is the only case routed through topdata rather
            // than info.
            case 3: {
                // localize variables for thread safety
                // topdata != null
                boolean topdataJavaLangObjectNull = false;
                // topdata.action
                com.renrador.luoyiwangluo.activities.liveTencentRoom.TopData.Action topdataAction = null;
                // topdata.action != null
                boolean topdataActionJavaLangObjectNull = false;
                // topdata
                com.renrador.luoyiwangluo.activities.liveTencentRoom.TopData topdata = mTopdata;



                topdataJavaLangObjectNull = (topdata) != (null);
                if (topdataJavaLangObjectNull) {


                    topdataAction = topdata.getAction();

                    topdataActionJavaLangObjectNull = (topdataAction) != (null);
                    if (topdataActionJavaLangObjectNull) {



                        // With a null topdata or action the back click does nothing here.
                        topdataAction.onBackPressed(callbackArg_0);
                    }
                }
                break;
            }
            // Id 4 comes from the full view and leads to onChangeToFull.
            case 4: {
                // localize variables for thread safety
                // info
                com.renrador.luoyiwangluo.activities.liveTencentRoom.InfoData info = mInfo;
                // info != null
                boolean infoJavaLangObjectNull = false;
                // info.action
                com.renrador.luoyiwangluo.activities.liveTencentRoom.InfoData.Action infoAction = null;
                // info.action != null
                boolean infoActionJavaLangObjectNull = false;



                infoJavaLangObjectNull = (info) != (null);
                if (infoJavaLangObjectNull) {


                    infoAction = info.getAction();

                    infoActionJavaLangObjectNull = (infoAction) != (null);
                    if (infoActionJavaLangObjectNull) {



                        infoAction.onChangeToFull(callbackArg_0);
                    }
                }
                break;
            }
            // Id 5 comes from playStatus and leads to onStart.
            case 5: {
                // localize variables for thread safety
                // info
                com.renrador.luoyiwangluo.activities.liveTencentRoom.InfoData info = mInfo;
                // info != null
                boolean infoJavaLangObjectNull = false;
                // info.action
                com.renrador.luoyiwangluo.activities.liveTencentRoom.InfoData.Action infoAction = null;
                // info.action != null
                boolean infoActionJavaLangObjectNull = false;



                infoJavaLangObjectNull = (info) != (null);
                if (infoJavaLangObjectNull) {


                    infoAction = info.getAction();

                    infoActionJavaLangObjectNull = (infoAction) != (null);
                    if (infoActionJavaLangObjectNull) {



                        infoAction.onStart(callbackArg_0);
                    }
                }
                break;
            }
            // Id 6 comes from the pre view and leads to onPre.
            case 6: {
                // localize variables for thread safety
                // info
                com.renrador.luoyiwangluo.activities.liveTencentRoom.InfoData info = mInfo;
                // info != null
                boolean infoJavaLangObjectNull = false;
                // info.action
                com.renrador.luoyiwangluo.activities.liveTencentRoom.InfoData.Action infoAction = null;
                // info.action != null
                boolean infoActionJavaLangObjectNull = false;



                infoJavaLangObjectNull = (info) != (null);
                if (infoJavaLangObjectNull) {


                    infoAction = info.getAction();

                    infoActionJavaLangObjectNull = (infoAction) != (null);
                    if (infoActionJavaLangObjectNull) {



                        infoAction.onPre(callbackArg_0);
                    }
                }
                break;
            }
            // Id 7 comes from the next view and leads to onNext.
            case 7: {
                // localize variables for thread safety
                // info
                com.renrador.luoyiwangluo.activities.liveTencentRoom.InfoData info = mInfo;
                // info != null
                boolean infoJavaLangObjectNull = false;
                // info.action
                com.renrador.luoyiwangluo.activities.liveTencentRoom.InfoData.Action infoAction = null;
                // info.action != null
                boolean infoActionJavaLangObjectNull = false;



                infoJavaLangObjectNull = (info) != (null);
                if (infoJavaLangObjectNull) {


                    infoAction = info.getAction();

                    infoActionJavaLangObjectNull = (infoAction) != (null);
                    if (infoActionJavaLangObjectNull) {



                        infoAction.onNext(callbackArg_0);
                    }
                }
                break;
            }
            // Id 8 comes from btnPay and, like id 1, leads to onToPay, so both price views trigger
            // the same action.
            case 8: {
                // localize variables for thread safety
                // info
                com.renrador.luoyiwangluo.activities.liveTencentRoom.InfoData info = mInfo;
                // info != null
                boolean infoJavaLangObjectNull = false;
                // info.action
                com.renrador.luoyiwangluo.activities.liveTencentRoom.InfoData.Action infoAction = null;
                // info.action != null
                boolean infoActionJavaLangObjectNull = false;



                infoJavaLangObjectNull = (info) != (null);
                if (infoJavaLangObjectNull) {


                    infoAction = info.getAction();

                    infoActionJavaLangObjectNull = (infoAction) != (null);
                    if (infoActionJavaLangObjectNull) {



                        infoAction.onToPay(callbackArg_0);
                    }
                }
                break;
            }
            // Id 9 comes from mboundView23 and leads to onToBroadcast.
            case 9: {
                // localize variables for thread safety
                // info
                com.renrador.luoyiwangluo.activities.liveTencentRoom.InfoData info = mInfo;
                // info != null
                boolean infoJavaLangObjectNull = false;
                // info.action
                com.renrador.luoyiwangluo.activities.liveTencentRoom.InfoData.Action infoAction = null;
                // info.action != null
                boolean infoActionJavaLangObjectNull = false;



                infoJavaLangObjectNull = (info) != (null);
                if (infoJavaLangObjectNull) {


                    infoAction = info.getAction();

                    infoActionJavaLangObjectNull = (infoAction) != (null);
                    if (infoActionJavaLangObjectNull) {



                        infoAction.onToBroadcast(callbackArg_0);
                    }
                }
                break;
            }
            // Id 10 comes from the onToNotice view and leads to onToAddToNotice.
            case 10: {
                // localize variables for thread safety
                // info
                com.renrador.luoyiwangluo.activities.liveTencentRoom.InfoData info = mInfo;
                // info != null
                boolean infoJavaLangObjectNull = false;
                // info.action
                com.renrador.luoyiwangluo.activities.liveTencentRoom.InfoData.Action infoAction = null;
                // info.action != null
                boolean infoActionJavaLangObjectNull = false;



                infoJavaLangObjectNull = (info) != (null);
                if (infoJavaLangObjectNull) {


                    infoAction = info.getAction();

                    infoActionJavaLangObjectNull = (infoAction) != (null);
                    if (infoActionJavaLangObjectNull) {



                        infoAction.onToAddToNotice(callbackArg_0);
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
