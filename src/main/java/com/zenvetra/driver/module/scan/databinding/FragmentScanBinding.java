/*
 * Typed holder for the scan page's three views, built from the fragment_scan layout: the torch
 * icon, the mixed QR-code scanner and the title bar. Callers get an instance either through bind
 * on an already inflated root or through one of the inflate overloads. Every overload ends in the
 * base class bind or inflateInternal with R.layout.fragment_scan, and the cast to this type relies
 * on the layout mapping returning the matching subclass. The view fields are final and set once in
 * the constructor.
 */
package com.zenvetra.driver.module.scan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.bingoogolapple.qrcode.mix.MixQRCodeScanView;

import com.allen.library.SuperTextView;
import com.zenvetra.driver.module.scan.R;

/**
 * 二维码扫描页面
 */
public abstract class FragmentScanBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivTorch;

    @NonNull
    public final MixQRCodeScanView scanQrcode;

    @NonNull
    public final SuperTextView scanTitle;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; it is passed
     * unchanged to ViewDataBinding.
     */
    protected FragmentScanBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivTorch, MixQRCodeScanView scanQrcode, SuperTextView scanTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivTorch = ivTorch;
        this.scanQrcode = scanQrcode;
        this.scanTitle = scanTitle;
    }

    /**
     * Uses whatever default DataBindingComponent DataBindingUtil holds, which is null when none
     * was set.
     */
    public static FragmentScanBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentScanBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
        return (FragmentScanBinding) bind(bindingComponent, root, R.layout.fragment_scan);
    }

    @NonNull
    public static FragmentScanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // With attachToParent true the inflated view is added to parent; with false, parent only
        // supplies layout params for the root.
        return (FragmentScanBinding) inflateInternal(inflater, R.layout.fragment_scan, parent, attachToParent, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static FragmentScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the root is inflated detached and is not added to any container.
        return (FragmentScanBinding) inflateInternal(inflater, R.layout.fragment_scan, null, false, bindingComponent);
    }
}
