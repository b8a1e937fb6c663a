/*
 * Binds one waybill list row. Callers set three variables: a WayBillData object, a price-and-unit
 * string and a receiver name. Each setter stores its value, raises its own bit in a shared
 * dirty-flag set and requests a rebind. The later executeBindings pass takes a snapshot of the
 * bits, clears them under a lock and refreshes only the groups of views whose bits are set. The
 * shipper, goods and carrier objects nested in WayBillData are read null-safely, so a missing
 * piece leaves its views with a null or zero value.
 */
package com.zenvetra.driver.module.adapter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvetra.driver.module.adapter.BR;
import com.zenvetra.driver.module.adapter.R;

/**
 * Holds the root plus ten views that carry binding expressions. The ten id-only views passed to
 * the superclass are never written by executeBindings.
 */
public class ItemWayBillManagerBindingImpl extends ItemWayBillManagerBinding {

    /**
     * This layout includes no other layouts, so mapBindings has no included bindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression, each mapped to the slot it takes in the
     * bindings array. The private constructor reads those same slots, 11 to 20, when it hands
     * views to the superclass.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_order_num, 11);
        sViewsWithIds.put(R.id.iv_copy, 12);
        sViewsWithIds.put(R.id.txt_order_time_tips, 13);
        sViewsWithIds.put(R.id.cl_order_info, 14);
        sViewsWithIds.put(R.id.iv_send, 15);
        sViewsWithIds.put(R.id.divider, 16);
        sViewsWithIds.put(R.id.dash_line, 17);
        sViewsWithIds.put(R.id.iv_receive, 18);
        sViewsWithIds.put(R.id.cl_price, 19);
        sViewsWithIds.put(R.id.txt_symbol_coin, 20);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Bit 0x1 is wayBillData, 0x2 is priceAndUnit, 0x4 is receiveName and 0x8 means rebind
     * everything. The value starts with all bits set, and the constructor's invalidateAll narrows
     * it to 0x8. Every other read or write of it happens inside synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public ItemWayBillManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 21 is the slot count: slot 0 is the root, slots 1 to 10 hold the views with binding
        // expressions, and slots 11 to 20 hold the id-only views from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private ItemWayBillManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 14 clOrderInfo
        // 19 clPrice
        // 17 dashLine
        // 16 divider
        // 12 ivCopy
        // 18 ivReceive
        // 15 ivSend
        // 5 txtGoodsName
        // 11 tvOrderNum
        // 7 tvPriceAndUnit
        // 4 txtReceiveName
        // 6 txtTransportCar
        // 1 shipperName
        // 9 payStatus
        // 2 txtTransportBillStatus
        // 3 txtPay
        // 13 txtOrderTimeTips
        // 10 txtPickUpOrder
        // 8 transportCost
        // 20 txtSymbolCoin
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (com.zenvetra.khy.module.resource.widget.DividerView) bindings[17]
            , (android.view.View) bindings[16]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (com.coorchice.library.SuperTextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[20]
            );
        // Slot 0 is the row's root ConstraintLayout. It is kept only so its tag can be cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root and slots 1 to 10 were found through their layout tags. Those tags are cleared
        // once the views are captured, which frees the views' tag field.
        this.mboundView0.setTag(null);
        this.txtGoodsName.setTag(null);
        this.tvPriceAndUnit.setTag(null);
        this.txtReceiveName.setTag(null);
        this.txtTransportCar.setTag(null);
        this.shipperName.setTag(null);
        this.payStatus.setTag(null);
        this.txtTransportBillStatus.setTag(null);
        this.txtPay.setTag(null);
        this.txtPickUpOrder.setTag(null);
        this.transportCost.setTag(null);
        // Ties the root view to this binding so the binding can be found again from that view.
        setRootTag(root);
        // Forces the first binding pass to fill every view, even before any variable has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x8 alone is enough, because each of the three masks in executeBindings
                // includes 0x8 and so every view group refreshes.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any raised bit counts as pending, including the forced 0x8 from invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.wayBillData == variableId) {
            setWayBillData((com.zenvetra.khy.module.resource.response.waybill.WayBillData) variable);
        }
        else if (BR.priceAndUnit == variableId) {
            setPriceAndUnit((java.lang.String) variable);
        }
        else if (BR.receiveName == variableId) {
            setReceiveName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value first, then raises bit 0x1, notifies property listeners and schedules a
     * rebind. The bits are ORed in, so several setter calls made before the pass runs are handled
     * by one pass.
     */
    @Override
    public void setWayBillData(@Nullable com.zenvetra.khy.module.resource.response.waybill.WayBillData WayBillData) {
        this.mWayBillData = WayBillData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.wayBillData);
        super.requestRebind();
    }
    /**
     * Same sequence as setWayBillData, but it raises bit 0x2, which only the tvPriceAndUnit mask
     * reads.
     */
    @Override
    public void setPriceAndUnit(@Nullable java.lang.String PriceAndUnit) {
        this.mPriceAndUnit = PriceAndUnit;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.priceAndUnit);
        super.requestRebind();
    }
    /**
     * Same sequence, but it raises bit 0x4, which only the txtReceiveName mask reads.
     */
    @Override
    public void setReceiveName(@Nullable java.lang.String ReceiveName) {
        this.mReceiveName = ReceiveName;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.receiveName);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and zeroed in one locked step. A setter that runs during the pass
        // therefore raises a fresh bit and triggers another pass, and its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenvetra.khy.module.resource.response.waybill.WayBillData wayBillData = mWayBillData;
        java.lang.String wayBillDataShipperInfoDTOShipperName = null;
        java.lang.String wayBillDataGoodsInfoDTOGoodsName = null;
        java.lang.String wayBillDataCarrierInfoDTOCarLicensePlate = null;
        boolean wayBillDataHadReceived = false;
        java.lang.String priceAndUnit = mPriceAndUnit;
        long wayBillDataTransportBillTime = 0;
        long wayBillDataCarrierInfoDTOCarrierTransportCostInT = 0;
        int wayBillDataTransportBillStatusColor = 0;
        java.lang.String wayBillDataTransportBillStatusStr = null;
        com.zenvetra.khy.module.resource.response.waybill.CarrierInfoDTO wayBillDataCarrierInfoDTO = null;
        com.zenvetra.khy.module.resource.response.waybill.ShipperInfoDTO wayBillDataShipperInfoDTO = null;
        com.zenvetra.khy.module.resource.response.waybill.GoodsInfoDTO wayBillDataGoodsInfoDTO = null;
        java.lang.String wayBillDataPayStatusStr = null;
        java.lang.String wayBillDataTransportBillSignUpStatusStr = null;
        java.lang.String receiveName = mReceiveName;

        // Mask 0x9 is the wayBillData bit 0x1 plus the full-rebind bit 0x8. For example, after
        // only setPriceAndUnit the flags are 0x2, and 0x2 & 0x9 is 0, so the WayBillData reads and
        // its views are skipped.
        if ((dirtyFlags & 0x9L) != 0) {



                // With a null wayBillData every local keeps its default: null strings, time 0,
                // cost 0, color 0, and hadReceived false, which becomes true after the negation
                // below. Those defaults are then written to the views.
                if (wayBillData != null) {
                    // read wayBillData.shipperInfoDTO
                    wayBillDataShipperInfoDTO = wayBillData.getShipperInfoDTO();
                    // read wayBillData.goodsInfoDTO
                    wayBillDataGoodsInfoDTO = wayBillData.getGoodsInfoDTO();
                    // read wayBillData.transportBillTime
                    wayBillDataTransportBillTime = wayBillData.getTransportBillTime();
                    // read wayBillData.carrierInfoDTO
                    wayBillDataCarrierInfoDTO = wayBillData.getCarrierInfoDTO();
                    // read wayBillData.transportBillStatusStr
                    wayBillDataTransportBillStatusStr = wayBillData.getTransportBillStatusStr();
                    // read wayBillData.payStatusStr
                    wayBillDataPayStatusStr = wayBillData.getPayStatusStr();
                    // read wayBillData.transportBillStatusColor
                    wayBillDataTransportBillStatusColor = wayBillData.getTransportBillStatusColor();
                    // read wayBillData.hadReceived
                    wayBillDataHadReceived = wayBillData.getHadReceived();
                    // read wayBillData.transportBillSignUpStatusStr
                    wayBillDataTransportBillSignUpStatusStr = wayBillData.getTransportBillSignUpStatusStr();
                }


                if (wayBillDataShipperInfoDTO != null) {
                    // read wayBillData.shipperInfoDTO.shipperName
                    wayBillDataShipperInfoDTOShipperName = wayBillDataShipperInfoDTO.getShipperName();
                }


                if (wayBillDataGoodsInfoDTO != null) {
                    // read wayBillData.goodsInfoDTO.goodsName
                    wayBillDataGoodsInfoDTOGoodsName = wayBillDataGoodsInfoDTO.getGoodsName();
                }


                if (wayBillDataCarrierInfoDTO != null) {
                    // read wayBillData.carrierInfoDTO.carLicensePlate
                    wayBillDataCarrierInfoDTOCarLicensePlate = wayBillDataCarrierInfoDTO.getCarLicensePlate();
                    // read wayBillData.carrierInfoDTO.carrierTransportCost
                    wayBillDataCarrierInfoDTOCarrierTransportCostInT = wayBillDataCarrierInfoDTO.getCarrierTransportCost();
                }


                // read !wayBillData.hadReceived
                wayBillDataHadReceived = !wayBillDataHadReceived;
        }
        // Uses the same 0x9 mask as the read block, so the views are written only when the values
        // above were computed on this pass.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtGoodsName, wayBillDataGoodsInfoDTOGoodsName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTransportCar, wayBillDataCarrierInfoDTOCarLicensePlate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shipperName, wayBillDataShipperInfoDTOShipperName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.payStatus, wayBillDataPayStatusStr);
            com.zenvetra.khy.module.resource.ext.DataBindingAdapterExtKt.setTextViewColor(this.txtTransportBillStatus, wayBillDataTransportBillStatusColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTransportBillStatus, wayBillDataTransportBillStatusStr);
            // The bill time is passed as a raw long, and setTvLongTime turns it into the shown
            // text.
            com.zenvetra.khy.module.resource.ext.DataBindingAdapterExtKt.setTvLongTime(this.txtPay, wayBillDataTransportBillTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPickUpOrder, wayBillDataTransportBillSignUpStatusStr);
            // The adapter receives the negated flag, so it gets true when hadReceived is false and
            // false when it is true.
            com.zenvetra.khy.module.resource.ext.DataBindingAdapterExtKt.setViewVisibility(this.txtPickUpOrder, wayBillDataHadReceived);
            // The carrier transport cost is passed as a raw long to setTvMoney, which formats it;
            // a missing carrier gives 0.
            com.zenvetra.khy.module.resource.ext.DataBindingAdapterExtKt.setTvMoney(this.transportCost, wayBillDataCarrierInfoDTOCarrierTransportCostInT);
        }
        // Mask 0xa is the priceAndUnit bit 0x2 plus 0x8. With flags 0x2 only this block and none
        // of the others runs.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPriceAndUnit, priceAndUnit);
        }
        // Mask 0xc is the receiveName bit 0x4 plus 0x8. For example, flags 0x4 match here and
        // nowhere above, so only txtReceiveName is rewritten.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtReceiveName, receiveName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): wayBillData
        flag 1 (0x2L): priceAndUnit
        flag 2 (0x4L): receiveName
        flag 3 (0x8L): null
    flag mapping end*/
}
