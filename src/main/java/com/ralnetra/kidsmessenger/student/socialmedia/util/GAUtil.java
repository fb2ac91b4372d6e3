package com.ralnetra.kidsmessenger.student.socialmedia.util;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ethanhua.skeleton.RecyclerViewSkeletonScreen;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.ralnetra.kidsmessenger.student.socialmedia.app.SampleApplication;

import java.util.ArrayList;
import java.util.List;

public class GAUtil {

    private static volatile GAUtil instance;

    private GAUtil() {
    }

    /**
     * Double-checked locking. The volatile field keeps other threads from seeing a partly built
     * instance.
     */
    public static GAUtil getInstance() {
        if (instance == null) {
            synchronized (GAUtil.class) {
                if (instance == null) {
                    instance = new GAUtil();
                }
            }
        }
        return instance;
    }

    /**
     * 复制到剪切板
     * @param context context
     * @param content content
     */
    public void copyStr(Context context, String content) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // 创建普通字符型ClipData
        ClipData mClipData = ClipData.newPlainText("Label", content);
        // 将ClipData内容放到系统剪贴板里。
        clipboard.setPrimaryClip(mClipData);
        // The toast goes to the current activity from SampleApplication, not to the context passed
        // in.
        ToastUtil.showCustomToastTip(SampleApplication.getInstance().getCurrentActivity(), "COPIED");
    }

    /**
     * 判断为空时返回默认值
     * @param value value
     * @return String
     */
    public String isEmptyStr(String value) {
        // Maps null to "" so callers can use the result without a null check.
        return TextUtils.isEmpty(value) ? "" : value;
    }

    public <T> boolean listIsEmpty(List<T> list) {
        return list == null || list.isEmpty();
    }

    /**
     * 截取指定范围的元素并从原列表中移除
     *
     * @param list  原列表
     * @param from  起始位置
     * @param count 结束位置，超出列表长度时取列表长度
     * @param <T>   元素类型
     * @return 截取出的列表，列表为空或count不大于0时返回null
     */
    public <T> List<T> popSubList(List<T> list, int from, int count) {
        if (listIsEmpty(list)) {
            return null;
        }
        if (count <= 0) {
            return null;
        }
        // count is used as an exclusive end index, not a length. A from above the clamped count
        // makes subList throw.
        if (count >= list.size()) {
            count = list.size();
        }

        List<T> newList = new ArrayList<>(list.subList(from, count));
        // Only the taken range is removed; equal items outside the range stay.
        // Example: [a,b,c,d] with from 1 and count 3 returns [b,c] and leaves [a,d].
        list.subList(from, count).clear();
        return newList;
    }

    public String oToString(Object value) {
        // Null becomes the string "null", not "".
        return value + "";
    }

    /**
     * RecyclerView显示骨架屏
     *
     * @param recyclerView recyclerView
     * @param adapter 骨架屏结束后显示的adapter
     * @param layoutId 骨架屏布局
     * @param itemCount 骨架屏条目数量
     * @return RecyclerViewSkeletonScreen
     */
    public RecyclerViewSkeletonScreen skeletonBindRecyclerView(RecyclerView recyclerView, RecyclerView.Adapter adapter,
                                         int layoutId, int itemCount) {
        return Skeleton.bind(recyclerView).adapter(adapter)//自定义期望显示骨架屏的adapter
                .shimmer(true)
                .angle(30)//圆角的大小,建议加上
                .frozen(true)
                .duration(1500)
                .count(itemCount)//显示骨架屏的数量
                .load(layoutId)//布局资源文件
                .show();
    }

    /**
     * 单个显示骨架屏，带圆角
     *
     * @param view     view
     * @param layoutId 骨架屏布局
     * @param radius   圆角度数
     * @return ViewSkeletonScreen
     */
    public ViewSkeletonScreen skeletonBindView(View view, int layoutId, int radius) {
        return Skeleton.bind(view).load(layoutId)
                .shimmer(true)
                .angle(30)
                .duration(1500)
                .color(radius)
                .show();
    }

    /**
     * 单个显示骨架屏
     *
     * @param view     view
     * @param layoutId 骨架屏布局
     * @return ViewSkeletonScreen
     */
    public ViewSkeletonScreen skeletonBindView(View view, int layoutId) {
        return Skeleton.bind(view).load(layoutId)
                .shimmer(false)
                .angle(30)
                .duration(1500)
                .show();
    }

    /**
     * Activity是否被销毁
     *
     * @param activity activity
     * @return boolean
     */
    public boolean isDestroy(Activity activity) {
        // isDestroyed exists only from API 17, so older devices rely on the null and isFinishing
        // checks.
        return activity == null || activity.isFinishing() || (Build.VERSION.SDK_INT >= 17 && activity.isDestroyed());
    }

    /**
     * get 请求判断是否为结果的第一页 是第一页返回 true
     * @param url url
     * @return boolean
     */
    public boolean isFirstPage(String url) {
        if (TextUtils.isEmpty(url)) return false;
        // Reads only the character at index 5, so a url shorter than 6 chars throws.
        // "page=2&hasMore=true" gives true.
        return ("2".equals(url.substring(5, 6)));
    }

    /**
     * isLoadNextPage
     * @param url url
     * @return boolean
     */
    public boolean isLoadNextPage(String url) {
        if (TextUtils.isEmpty(url)) return false;
        // The text after the first "&hasMore=" must equal "true" exactly, so
        // "...&hasMore=true&x=1" returns false.
        String[] arrUrl = url.split("&hasMore=");
        if (arrUrl.length > 1) {
            return "true".equals(arrUrl[1]);
        } else {
            return false;
        }
    }

}
