/*
 * Bottom-sheet popup offering camera, album or cancel for the borrowing certificate screen.
 * Building one inflates the layout, starts its fade and slide-up animations, and shows it at once
 * anchored to the given view. It then wires the three buttons to the camera, album and cancel
 * listeners. Each listener gets this popup so it can reach the activity and dismiss the window.
 */
package com.obmelia.shanyingbao.view.activity;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.obmelia.shanyingbao.R;

public class PhotoPopupWindow extends PopupWindow {

    final BorrowMoneyCertificateActivity activity;

    public PhotoPopupWindow(BorrowMoneyCertificateActivity borrowmoneycertificateactivity, Context context, View view) {
        super();
        activity = borrowmoneycertificateactivity;
        View view2 = View.inflate(context, R.layout.item_popupwindows, null);
        view2.startAnimation(AnimationUtils.loadAnimation(context, R.anim.fade_ins));
        LinearLayout linearLayout = (LinearLayout) view2.findViewById(R.id.ll_popup);
        linearLayout.startAnimation(AnimationUtils.loadAnimation(context, R.anim.push_bottom_in_2));
        // -1 is MATCH_PARENT, so the popup covers the whole window in both directions.
        setWidth(-1);
        setHeight(-1);
        // A background drawable is set together with focusable and outside-touchable so touches
        // outside the sheet can dismiss it.
        setBackgroundDrawable(new BitmapDrawable());
        setFocusable(true);
        setOutsideTouchable(true);
        setContentView(view2);
        // Gravity 80 is BOTTOM, so the sheet sits at the bottom of the anchor view's window with
        // no offset.
        showAtLocation(view, 80, 0, 0);
        update();
        Button btncamera, btnFromPhoto, btnCancel;
        btncamera = (Button) view2.findViewById(R.id.item_popupwindows_camera);
        btnFromPhoto = (Button) view2.findViewById(R.id.item_popupwindows_Photo);
        btnCancel = (Button) view2.findViewById(R.id.item_popupwindows_cancel);
        btncamera.setOnClickListener(new CameraClickListener(this, activity));
        btnFromPhoto.setOnClickListener(new PhotoClickListener(this, activity));
        btnCancel.setOnClickListener(new CancelClickListener(this, activity));
    }
}
