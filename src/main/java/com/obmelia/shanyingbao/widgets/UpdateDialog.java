/*
 * Update prompt built from the update_dialog layout that shows release notes, an optional version
 * line and an optional size line. Its OK button goes to UpdateOkClickListener, which installs an
 * already downloaded package or starts the download through UmengUpdateAgent. Its cancel button
 * goes to ExitClickListener, which ends the process.
 */
package com.obmelia.shanyingbao.widgets;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.obmelia.shanyingbao.R;
import com.umeng.update.UpdateResponse;

public class UpdateDialog extends Dialog{
    /**
     * Package-private, like response, so UpdateOkClickListener can pass both to UmengUpdateAgent.
     */
    Context context;
    UpdateResponse response;
    private String version;
    private String content;
    private String size;
    private Button okButton,cancelButton;
    private TextView contentView,versionView,sizeView;
    public UpdateDialog(Context context,String version,String content,String size,UpdateResponse response) {
        super(context);
        this.context=context;
        this.version=version;
        this.content=content;
        this.response=response;
        this.size=size;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.update_dialog);
        okButton = (Button) findViewById(R.id.umeng_update_id_ok);
        cancelButton = (Button) findViewById(R.id.umeng_update_id_cancel);
        contentView= (TextView) findViewById(R.id.umeng_update_content);
        versionView= (TextView) findViewById(R.id.umeng_update_version);
        sizeView= (TextView) findViewById(R.id.umeng_update_size);
        contentView.setText(content);
        // The version line is filled only for a non-empty version and is prefixed with the
        // tip_version1 string.
        if(!"".equals(version) && !version.isEmpty()){
            versionView.setText(context.getResources().getString(R.string.tip_version1)+version);
        }
        // For size "12.5" the line reads the tip_version2 string plus "12.5M", and only then is
        // the view made visible.
        if(!"".equals(size) && !size.isEmpty()){
            sizeView.setText(context.getResources().getString(R.string.tip_version2)+size+"M");
            sizeView.setVisibility(View.VISIBLE);
        }
        okButton.setOnClickListener(new UpdateOkClickListener(this));
        cancelButton.setOnClickListener(new ExitClickListener(this));
    }

}
