/*
 * Shows one system message passed as a Parcelable extra: startThis packs it under the key that
 * initView reads back, and initView fills the title, body and formatted date.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.ralnetra.kidsmessenger.student.socialmedia.BaseActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.nortenia.util.util.DateUtil;
import com.nortenia.util.util.bean.SysMsgModleResule;

public class SysMsgActivity extends BaseActivity {

    private TextView title_tv;
    private TextView date_tv;
    private TextView details_tv;

    @Override
    protected int getRootView() {
        return R.layout.activity_sys_msg;
    }

    public static void startThis(Context context, SysMsgModleResule sysMsgModleResule) {
        Intent intent = new Intent(context, SysMsgActivity.class);
        intent.putExtra("SysMsgModleResule",sysMsgModleResule);
        context.startActivity(intent);
    }

    @Override
    protected void initView(View view) {
        Intent intent = getIntent();
        // Null when the activity was opened without the extra, which leaves every text view as the
        // layout defines it.
        SysMsgModleResule sysMsgModleResule = intent.getParcelableExtra("SysMsgModleResule");
        title_tv = view.findViewById(R.id.title_tv);
        date_tv = view.findViewById(R.id.date_tv);
        details_tv = view.findViewById(R.id.details_tv);
        if (sysMsgModleResule!=null){
            String title = sysMsgModleResule.getTitle();
            // An empty title or description keeps the layout's text instead of showing a blank.
            if (!TextUtils.isEmpty(title))
                title_tv.setText(title);
            String description = sysMsgModleResule.getDescription();
            if (!TextUtils.isEmpty(description))
                details_tv.setText(description);

            // Whenever a message is present the date is formatted from its time, even when the
            // title and body are empty.
            String currentDateString = DateUtil.getCurrentDateString(sysMsgModleResule.getTime());
            date_tv.setText(currentDateString);
        }
    }

    @Override
    protected void initData() {

    }

}
