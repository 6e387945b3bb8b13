/*
 * Dialog whose buttons get result-specific handlers and whose optional target activity name
 * decides what the negative button does.
 */
package com.obmelia.shanyingbao.widgets;

import android.content.Context;
import android.os.Bundle;

import com.obmelia.shanyingbao.common.BaseDialog;

public class ResultDialog extends BaseDialog {

	Context context;
    /**
     * Class name compared by ResultNegativeListener; it stays null with the five-argument
     * constructor, which selects that listener's default branch.
     */
    String targetActivity;

    public ResultDialog(Context context, String title, String content,
			String positive, String negative) {
		super(context, title, content, positive, negative);

		this.context = context;
    }

    public ResultDialog(Context context, String title, String content,
                        String positive, String negative, String targetActivity) {
        super(context, title, content, positive, negative);

        this.context = context;
        this.targetActivity = targetActivity;
    }

    @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		//点击监听成功
		positiveButton.setOnClickListener(new OpenAccountListener(this));
		
		//点击监听失败
		negativeButton.setOnClickListener(new ResultNegativeListener(this));
    	
	    // Listeners are set after the base onCreate; the dismiss listener takes no action when the
	    // dialog closes.
	    setOnDismissListener(new DialogDismissListener(this));
    	
	}

}
