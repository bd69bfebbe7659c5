package com.bradafen.ability.scan.zxing;

import android.content.Context;
import android.util.AttributeSet;

import com.bradafen.ability.scan.core.QRCodeView;

/**
 * The QR code scanner used in layouts (ZXing decoding on a real camera is not part of this build).
 */
public class ZXingView extends QRCodeView {

    public ZXingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ZXingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
