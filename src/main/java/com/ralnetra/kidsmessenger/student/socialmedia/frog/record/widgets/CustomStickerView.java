/*
 * Builds a configurable sticker card at runtime from a CustomerStickersBean. render walks the
 * bean's Param entries and keeps those whose type flag matches the type set on this view. For each
 * kept entry it creates a back panel, header, images, texts, buttons, swipe handle and bottom
 * button, as its module flags allow. Sizes and margins arrive as dp strings that are parsed and
 * converted as they are applied, colors combine a separate alpha string with a hex color, and
 * child views are stacked by numeric string tags. Fields keep the latest rendered children so
 * setters can change their text and removeRenderedViews can detach them before the next render.
 * Clicks and swipe touches go out through CustomStickerViewListener, and setType and setOnlyShow
 * must be called before setData because render reads both.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.record.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.ralnetra.common.drawable.DensityUtil;
import com.ralnetra.common.drawable.DrawableUtil;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.app.SampleApplication;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.bean.CustomerStickersBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * Root view that inflates the sticker_custom layout into itself; every rendered module ends up
 * under the rl_back container found there.
 */
public class CustomStickerView extends RelativeLayout {
    /**
     * Container from the inflated layout that receives the back panel and the bottom bar, and in
     * compact mode also the title and the left button; render restacks its children by tag after
     * building.
     */
    private RelativeLayout rlBack;
    /**
     * Panel built by initBackView; it stays null when the matching Param has a non-empty fit
     * relation, and removeRenderedViews resets it to null.
     */
    private RelativeLayout backView;
    private ImageView header;
    private TextView title;
    private TextView content;
    private TextView prompt;
    private EditText input;
    private RelativeLayout buttonLeftRel;
    private RelativeLayout buttonRightRel;
    private RelativeLayout root;
    private TextView bottomButton;
    private TextView buttonFirst;
    private TextView buttonSecond;
    private TextView tvChange;
    /**
     * Override text for the title and the single left button, set by the two-argument setData;
     * initLeftButton clears it after use, so it lasts for only one render when that button is
     * built.
     */
    private String mContent = "";
    /**
     * Starts as an empty bean so that render can be called before setData; render returns early
     * when the bean has no Param entries.
     */
    private CustomerStickersBean mBean = new CustomerStickersBean();
    private CustomStickerViewListener mListener;
    private boolean isNet = false;
    /**
     * Compared with each Param's type flags in render; a null value matches none of them, so
     * nothing is built until setType is called.
     */
    private String type;
    /**
     * Back panel width and summed height, both in dp as read from the bean; only getPreWidth and
     * getPreHeight convert them to pixels.
     */
    private float mWidth = 0;
    private float mHeight = 0;
    private int tempButtonMarginLeft;
    private boolean isOnlyShow;//是否只展示view

    public CustomStickerView(Context context) {
        this(context, null);
    }

    /**
     * Inflation happens here, so rlBack, header and tvChange exist before any setter or render
     * call.
     */
    public CustomStickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    /**
     * Replaces the bean, detaches the views built by the previous render and renders again.
     * mContent is left as it is, so text from an earlier two-argument call still applies if
     * initLeftButton has not cleared it yet.
     */
    public CustomStickerView setData(CustomerStickersBean mBean) {
        this.mBean = mBean;
        isNet = true;
        removeRenderedViews();
        render();
        return this;
    }

    /**
     * 当需要更新content的时候，需要传递这个新的内容进行加载
     */
    public CustomStickerView setData(CustomerStickersBean mBean, String contentText) {
        // Stores the override text before rendering, so initTitle and initLeftButton show it in
        // place of the bean's text.
        this.mBean = mBean;
        this.mContent = contentText;
        isNet = true;
        removeRenderedViews();
        render();
        return this;
    }

    /**
     * Detaches only the views that render adds directly to rlBack; content, prompt and the buttons
     * inside backView leave together with it. removeView on a view that is not a child of rlBack,
     * such as a title held in backView, does nothing. The header comes from the layout and stays.
     * mHeight restarts at 0 so the next render sums from scratch, while mWidth keeps its value
     * until initBackView sets it again.
     */
    private void removeRenderedViews() {
        if (backView != null)
            rlBack.removeView(backView);
        if (title != null)
            rlBack.removeView(title);
        if (input != null)
            rlBack.removeView(input);
        if (buttonLeftRel != null)
            rlBack.removeView(buttonLeftRel);
        // bottomButton is the label inside the bar built by initBottomButton, so its parent is the
        // view that was added to rlBack.
        if (bottomButton != null)
            rlBack.removeView((View) bottomButton.getParent());
        backView = null;
        title = null;
        content = null;
        prompt = null;
        input = null;
        buttonLeftRel = null;
        buttonRightRel = null;
        buttonFirst = null;
        buttonSecond = null;
        bottomButton = null;
        mHeight = 0;
    }

    private void initView() {
        // With attachToRoot true, inflate returns this view itself, so the lookups below search
        // the newly inflated children.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.sticker_custom, this, true);
        rlBack = view.findViewById(R.id.rl_back);
        header = view.findViewById(R.id.iv_head);
        root = view.findViewById(R.id.root);
        tvChange = view.findViewById(R.id.tv_change);
    }


    /**
     * 根据mBean中与当前type匹配的配置渲染各个模块
     */
    public void render() {
        // For a null bean or an empty Param list, nothing is built and the restacking below is
        // skipped as well.
        if (mBean == null || mBean.getParam() == null || mBean.getParam().size() == 0) {
            return;
        }
        // Every Param whose flag matches the current type is built, so two matching entries each
        // add their modules, in list order.
        for (CustomerStickersBean.Param param : mBean.getParam()) {
            if ((param.isQAView() && isQAView())
                    || (param.isMsgView() && isMsgView())
                    || (param.isImpressionView() && isImpressionView())
                    || (param.isHashTagView() && isHashTagView())
                    || (param.isMentionView() && isMentionView())
                    || (param.isLocationView() && isLocationView())) {
                CustomerStickersBean.Param.ModuleBean module = param.getModule();
                CustomerStickersBean.Param.BackViewBean backViewBean = param.getBackView();
                CustomerStickersBean.Param.HeaderBean headerBean = param.getHeader();
                CustomerStickersBean.Param.BackImgBean backImgBean = param.getBackImg();
                CustomerStickersBean.Param.ContentBean contentBean = param.getContent();
                CustomerStickersBean.Param.PromptTextBean promptTextBean = param.getPromptText();
                CustomerStickersBean.Param.RightBtnBean rightBtnBean = param.getRightBtn();

                // A non-empty fit relation selects compact mode. No back panel is created, and
                // initTitle and initLeftButton attach to rlBack and take their height from the
                // back view height instead.
                if (TextUtils.isEmpty(param.getFitRelation()))
                    initBackView(backViewBean);
                // backViewWidth is in pixels. Titles and buttons subtract leftX and rightX,
                // converted to pixels, from it.
                float backViewWidth = DensityUtil.dpToPx(getContext(), Float.parseFloat(backViewBean.getWidth()));

                // Modules are built in a fixed order because later ones anchor below earlier ones:
                // content below title, prompt below content or title, buttons below the lowest of
                // these, and swipe below the left button.
                if (module.isHasHeader()) {
                    initHeader(headerBean);
                }

                if (module.isHasBackImg()) {
                    initBackImgView(backImgBean);
                }
                if (module.isHasTitle()) {
                    initTitle(param, backViewWidth);
                }

                if (module.isHasContent()) {
                    initContent(contentBean, backViewWidth);
                }

                if (module.isHasPromptText()) {
                    initPromptText(promptTextBean, backViewWidth);
                }

                // Left plus right builds the two-button row; left alone builds the single button,
                // which can show mContent.
                if (module.isHasLeft() && module.isHasRight()) {
                    initDoubleButton(param, backViewWidth);
                } else if (module.isHasLeft() && !module.isHasRight()) {
                    initLeftButton(param, backViewWidth);
                } else if (!module.isHasLeft() && module.isHasRight()) {
                    initRightButton(rightBtnBean, backViewWidth);
                }

                // Swipe is built after the buttons so that it can anchor below buttonLeftRel.
                if (module.isHasSwipe()) {
                    initSwipe(param);
                }

                // The bottom bar anchors below backView, so the back panel must already exist at
                // this point.
                if (module.isHasBottom()) {
                    initBottomButton(param);
                }

            }
        }


        // The children are copied to a list first, because bringToFront changes rlBack's child
        // order while the loop runs.
        ArrayList<View> ll = new ArrayList<>();
        for (int i = 0; i < rlBack.getChildCount(); i++) {
            ll.add(rlBack.getChildAt(i));
        }

        // Sorts by numeric tag, with empty tags first. For backView (-1), input (5), left button
        // (6) and bottom bar (8), the result is -1, 5, 6, 8.
        Collections.sort(ll, new Comparator<View>() {
            public int compare(View view1, View view2) {
                    // Two empty-tag views compare as equal, and an empty-tag view sorts below any
                    // numbered one.
                    if (TextUtils.isEmpty(view1.getTag().toString())) {
                        return TextUtils.isEmpty(view2.getTag().toString()) ? 0 : -1;
                    } else if (TextUtils.isEmpty(view2.getTag().toString())) {
                        return 1;
                    }
                // Each comparison parses both tags, so every view that reaches this line needs a
                // tag that parses as an int; for example "-1" against "6" gives
                // Integer.compare(-1, 6) = -1.
                return Integer.compare(Integer.parseInt(view1.getTag().toString()), Integer.parseInt(view2.getTag().toString()));
            }
        });

        // Raising each view in ascending order leaves the highest tag drawn last, so the bottom
        // bar (8) ends up over the back panel (-1).
        for (View view : ll) {
            view.bringToFront();
        }
        // header, title and content are raised again after the sort. bringToFront moves a view
        // only within its own parent, so content rises among backView's children, not rlBack's.
        if (header != null)
            header.bringToFront();
        if (title != null)
            title.bringToFront();
        if (content != null)
            content.bringToFront();
        invalidate();
    }

    /**
     * Sizes and centers the header image from the layout, pushes rlBack down so the header has
     * room above it, adds the header top to the running height and starts its image load.
     */
    private void initHeader(CustomerStickersBean.Param.HeaderBean headerBean) {
        float headerWidth = DensityUtil.dpToPx(getContext(), Float.parseFloat(headerBean.getWidth()));
        float headerHeight = DensityUtil.dpToPx(getContext(), Float.parseFloat(headerBean.getHeight()));
        RelativeLayout.LayoutParams headerLp = new RelativeLayout.LayoutParams((int) headerWidth, (int) headerHeight);
        headerLp.leftMargin = DensityUtil.dpToPx(getContext(), Float.parseFloat(headerBean.getLeftX()));
        headerLp.addRule(RelativeLayout.CENTER_HORIZONTAL, TRUE);
        header.setLayoutParams(headerLp);
        // abs turns a negative top, such as -40 dp, into a 40 dp gap above rlBack for the header
        // to sit in.
        int marginTop = Math.abs(DensityUtil.dpToPx(getContext(), Float.parseFloat(headerBean.getTop())));
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rlBack.getLayoutParams();
        layoutParams.topMargin = marginTop;
        rlBack.setLayoutParams(layoutParams);
        header.setTag("1");
        // mHeight is in dp. initBackView runs earlier in render, so a 120 dp back panel and a
        // header top of -40 give 120 + (-40) = 80. The signed top is added here, not the absolute
        // value used for the margin.
        if (mHeight == 0) {
            mHeight = Float.parseFloat(headerBean.getTop());
        } else {
            mHeight = mHeight + Float.parseFloat(headerBean.getTop());
        }
        // getIdentifier returns 0 when no mipmap has the given name.
        int defaultId = getResources().getIdentifier(headerBean.getDefaultImg(), "mipmap", getContext().getPackageName());
        loadHeaderImage(headerBean.getImgUrl(), defaultId);
    }

    /**
     * Disk caching is off and the memory cache is skipped, so every call fetches the URL again.
     * Loading through the application context ties the request to the app's lifecycle rather than
     * to this view's.
     */
    public void loadHeaderImage(String backImgUrl, int defaultImage) {
        if (header != null) {
            RequestOptions options = new RequestOptions()
                    .placeholder(defaultImage).diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true);
            Glide.with(SampleApplication.getContext()).load(backImgUrl).apply(options).into(header);
        }
    }

    /**
     * Creates the rounded panel that holds most modules, sized from the bean and centered
     * horizontally in rlBack.
     */
    private void initBackView(CustomerStickersBean.Param.BackViewBean backViewBean) {
        backView = new RelativeLayout(getContext());
        // A generated id is needed because initBottomButton anchors its bar below this panel.
        backView.setId(View.generateViewId());
        float backViewWidth = DensityUtil.dpToPx(getContext(), Float.parseFloat(backViewBean.getWidth()));
        float backViewHeight = DensityUtil.dpToPx(getContext(), Float.parseFloat(backViewBean.getHeight()));
        RelativeLayout.LayoutParams backViewLp = new RelativeLayout.LayoutParams((int) backViewWidth, (int) backViewHeight);
        backViewLp.addRule(RelativeLayout.CENTER_HORIZONTAL, TRUE);
        backView.setLayoutParams(backViewLp);
        backView.setBackground(getGradientDrawable(backViewBean.getAlpha(), backViewBean.getBackColor(),
                backViewBean.getBorderColor(), backViewBean.getBorderWidth(),
                backViewBean.getRadius()));
        // Tag -1 sorts the panel below every numbered view in rlBack.
        backView.setTag("-1");
        // The width is kept in dp exactly as read; getPreWidth converts it.
        mWidth = Float.parseFloat(backViewBean.getWidth());
        if (mHeight == 0) {
            mHeight = Float.parseFloat((backViewBean.getHeight()));
        } else {
            mHeight = mHeight + Float.parseFloat(backViewBean.getHeight());
        }
        rlBack.addView(backView);

    }

    /**
     * An empty or "0" border color becomes fully transparent, and an empty border width or radius
     * becomes 0; other values are parsed as dp and converted. The fill takes its alpha from the
     * separate alpha string through getARGBColor, which throws on an empty back color.
     */
    private GradientDrawable getGradientDrawable(String backViewAlpha, String backViewBackColor,
                                                 String backViewBorderColor, String backViewBorderWidth, String backViewRadius) {
        int mAlpha = getARGBColor(backViewAlpha, backViewBackColor);
        int mTransparent = Color.parseColor("#00000000");
        return DrawableUtil.createRoundRectDrawable(mAlpha,
                (TextUtils.isEmpty(backViewBorderColor) || "0".equals(backViewBorderColor)) ? mTransparent : Color.parseColor(backViewBorderColor),
                TextUtils.isEmpty(backViewBorderWidth) ? 0 : DensityUtil.dpToPx(getContext(), Float.parseFloat(backViewBorderWidth)),
                TextUtils.isEmpty(backViewRadius) ? 0f : DensityUtil.dpToPx(getContext(), Float.parseFloat(backViewRadius)));
    }

    /**
     * Adds a center-cropped image, sized from the bean, into backView, so the back panel must be
     * built first.
     */
    private void initBackImgView(CustomerStickersBean.Param.BackImgBean backImgBean) {
        ImageView backImg = new ImageView(getContext());
        backImg.setScaleType(ImageView.ScaleType.CENTER_CROP);
        backImg.setId(View.generateViewId());
        float imgWidth = DensityUtil.dpToPx(getContext(), Float.parseFloat(backImgBean.getWidth()));
        float imgHeight = DensityUtil.dpToPx(getContext(), Float.parseFloat(backImgBean.getHeight()));
        RelativeLayout.LayoutParams imgLp = new RelativeLayout.LayoutParams((int) imgWidth, (int) imgHeight);
        imgLp.addRule(RelativeLayout.CENTER_HORIZONTAL, TRUE);
        backImg.setLayoutParams(imgLp);
        backImg.setTag("-1");
        int defaultId = getResources().getIdentifier(backImgBean.getDefaultImg(), "mipmap", getContext().getPackageName());
        loadBackImage(backImgBean.getImgUrl(), defaultId, backImg);
        backView.addView(backImg);
    }

    /**
     * Uses the same no-cache options as loadHeaderImage; a null target is ignored.
     */
    public void loadBackImage(String backImgUrl, int defaultImage, ImageView backImage) {
        if (backImage != null) {
            RequestOptions options = new RequestOptions()
                    .placeholder(defaultImage).diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true);
            Glide.with(SampleApplication.getContext()).load(backImgUrl).apply(options).into(backImage);
        }
    }

    /**
     * Builds the title in one of two modes chosen by the fit relation. Compact mode wraps the text
     * width, takes the back view height, keeps to one ellipsized line and joins rlBack, which gets
     * the back view drawable. Normal mode spans the panel width less leftX and rightX, wraps its
     * height, limits its lines and sits at a top margin inside backView.
     */
    private void initTitle(CustomerStickersBean.Param param, float backViewWidth) {
        CustomerStickersBean.Param.TitleBean titleBean = param.getTitle();
        CustomerStickersBean.Param.BackViewBean backViewBean = param.getBackView();
        title = new TextView(getContext());
        title.setShadowLayer(2.0f, 0, 1, getResources().getColor(R.color.color_30_000));
        int titleId = View.generateViewId();
        title.setId(titleId);
        float titleHeight = 0;
        if (!TextUtils.isEmpty(param.getFitRelation())) {
            titleHeight = DensityUtil.dpToPx(getContext(), Float.parseFloat(backViewBean.getHeight()));
        }
        // For a 200 dp panel with leftX 20 and rightX 20, the width is the converted 200 dp minus
        // the two converted 20 dp values.
        float titleWidth = backViewWidth - DensityUtil.dpToPx(getContext(), Float.parseFloat(titleBean.getLeftX())) - DensityUtil.dpToPx(getContext(), Float.parseFloat(titleBean.getRightX()));
        RelativeLayout.LayoutParams titleLp = new RelativeLayout.LayoutParams(TextUtils.isEmpty(param.getFitRelation()) ? (int) titleWidth : ViewGroup.LayoutParams.WRAP_CONTENT, TextUtils.isEmpty(param.getFitRelation()) ? ViewGroup.LayoutParams.WRAP_CONTENT : (int) titleHeight);
        // The margins take 5 dp off before conversion, so leftX 20 gives a 15 dp margin on each
        // side of the centered title.
        titleLp.leftMargin = DensityUtil.dpToPx(getContext(), Float.parseFloat(titleBean.getLeftX()) - 5);
        titleLp.rightMargin = DensityUtil.dpToPx(getContext(), Float.parseFloat(titleBean.getRightX()) - 5);
        if (!TextUtils.isEmpty(param.getFitRelation())) {
            int widthPadding1 = DensityUtil.dpToPx(getContext(), 16);
            int widthPadding2 = DensityUtil.dpToPx(getContext(), 16);
            int widthPadding3 = DensityUtil.dpToPx(getContext(), 18);
            int widthPadding4 = DensityUtil.dpToPx(getContext(), 18);
            // The cap is the screen width less 16 + 16 + 18 + 18 = 68 dp, so a compact title
            // ellipsizes instead of growing past the screen.
            int textMaxWidth = ScreenUtils.getScreenWidth() - widthPadding1 - widthPadding2 - widthPadding3 - widthPadding4;
            title.setMaxWidth(textMaxWidth);
            title.setSingleLine();
            title.setEllipsize(TextUtils.TruncateAt.END);

            // In compact mode rlBack itself becomes the rounded card, since no backView exists.
            rlBack.setBackground(getGradientDrawable(backViewBean.getAlpha(), backViewBean.getBackColor(),
                    backViewBean.getBorderColor(), backViewBean.getBorderWidth(),
                    backViewBean.getRadius()));
        } else {
            // numLines must parse as an int here; unlike in initContent, a value of 0 is passed
            // straight to setMaxLines.
            title.setMaxLines(Integer.parseInt(titleBean.getNumLines()));
            titleLp.topMargin = DensityUtil.dpToPx(getContext(), Float.parseFloat(titleBean.getTop()));
        }
        titleLp.addRule(RelativeLayout.CENTER_HORIZONTAL, TRUE);
        title.setLayoutParams(titleLp);
        title.setTextSize(Float.parseFloat(titleBean.getFontSize()));
        setFontFamily(title, titleBean.getFontName());
        int titleColor = getARGBColor(titleBean.getTextAlpha(), titleBean.getTextColor());
        title.setTextColor(titleColor);
        // The alignment string is parsed to the code that setTextGravity maps; 0 keeps the default
        // gravity.
        setTextGravity(title, Integer.parseInt(titleBean.getAlignment()));
        title.setTag("2");
        // Text passed to the two-argument setData takes the place of the bean's text.
        title.setText(TextUtils.isEmpty(mContent) ? titleBean.getContent() : mContent);
        if (!TextUtils.isEmpty(param.getFitRelation())) {
            rlBack.addView(title);
        } else {
            backView.addView(title);
        }
    }

    /**
     * Replaces the alpha of a hex color with a 0 to 1 alpha string. An empty alpha means opaque;
     * otherwise the value is multiplied by 255, truncated and clamped. For example, "0.5" and
     * "#FF3366" give 127, then 0x7F000000 + 0x00FF3366 = 0x7FFF3366. "2" clamps to 255 and "-1" to
     * 0. Color.parseColor throws IllegalArgumentException on an empty or unknown color.
     */
    private int getARGBColor(String backViewAlpha, String backViewTextColor) {
        float mBackViewAlpha = 1;
        if (!TextUtils.isEmpty(backViewAlpha)) {
            mBackViewAlpha = Float.parseFloat(backViewAlpha);
        }
        int mAlpha = Math.max(0, (int) (mBackViewAlpha * 255));
        mAlpha = Math.min(255, mAlpha);
        // The mask removes any alpha already in the color, so adding the shifted byte can never
        // carry into the color bits.
        mAlpha = (mAlpha << 24) + (Color.parseColor(backViewTextColor) & 0x00FFFFFF);
        return mAlpha;
    }

    /**
     * Adds the content text into backView at the full panel width with left, right and top
     * margins, centered and below the title when one exists.
     */
    private void initContent(CustomerStickersBean.Param.ContentBean contentBean, float backViewWidth) {
        content = new TextView(getContext());
        content.setShadowLayer(2.0f, 0, 1, getResources().getColor(R.color.color_30_000));
        int contentId = View.generateViewId();
        content.setId(contentId);
        RelativeLayout.LayoutParams contentLp = new RelativeLayout.LayoutParams((int) backViewWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        contentLp.leftMargin = DensityUtil.dpToPx(getContext(), Float.parseFloat(contentBean.getLeftX()));
        contentLp.rightMargin = DensityUtil.dpToPx(getContext(), Float.parseFloat(contentBean.getRightX()));
        contentLp.topMargin = DensityUtil.dpToPx(getContext(), Float.parseFloat(contentBean.getTop()));
        // title is null here when the module has no title, because removeRenderedViews cleared it
        // before render.
        if (title != null)
            contentLp.addRule(RelativeLayout.BELOW, title.getId());
        contentLp.addRule(RelativeLayout.CENTER_HORIZONTAL, TRUE);
        content.setLayoutParams(contentLp);
        // A numLines of 0 leaves the TextView's default line limit in place.
        if (Integer.parseInt(contentBean.getNumLines()) != 0) {
            content.setMaxLines(Integer.parseInt(contentBean.getNumLines()));
        }
        content.setTextSize(Float.parseFloat(contentBean.getFontSize()));
        setFontFamily(content, contentBean.getFontName());
        content.setBackground(getGradientDrawable(contentBean.getAlpha(), contentBean.getBackColor(),
                contentBean.getBorderColor(), contentBean.getBorderWidth(),
                contentBean.getRadius()));
        int contentColor = getARGBColor(contentBean.getTextAlpha(), contentBean.getTextColor());
        content.setTextColor(contentColor);
        setTextGravity(content, Integer.parseInt(contentBean.getAlignment()));
        content.setTag("3");
        content.setText(contentBean.getContent());
        backView.addView(content);
    }

    /**
     * Adds the prompt text into backView with its own height and rounded background, below
     * content, or below title when there is no content.
     */
    private void initPromptText(CustomerStickersBean.Param.PromptTextBean promptTextBean, float backViewWidth) {
        prompt = new TextView(getContext());
        int promptId = View.generateViewId();
        prompt.setId(promptId);
        float promptWidth = backViewWidth;
        float promptHeight = DensityUtil.dpToPx(getContext(), Float.parseFloat(promptTextBean.getHeight()));
        RelativeLayout.LayoutParams promptLp = new RelativeLayout.LayoutParams((int) promptWidth, (int) (promptHeight));
        promptLp.leftMargin = DensityUtil.dpToPx(getContext(), Float.parseFloat(promptTextBean.getLeftX()));
        promptLp.rightMargin = DensityUtil.dpToPx(getContext(), Float.parseFloat(promptTextBean.getRightX()));
        promptLp.topMargin = DensityUtil.dpToPx(getContext(), Float.parseFloat(promptTextBean.getTop()));
        // With neither content nor title, no anchor is set and the prompt sits at the top of
        // backView after its top margin.
        if (content != null) {
            promptLp.addRule(RelativeLayout.BELOW, content.getId());
        } else if (title != null) {
            promptLp.addRule(RelativeLayout.BELOW, title.getId());
        }
        promptLp.addRule(RelativeLayout.CENTER_HORIZONTAL, TRUE);
        prompt.setLayoutParams(promptLp);
        prompt.setMaxLines(Integer.parseInt(promptTextBean.getNumLines()));
        prompt.setTextSize(Float.parseFloat(promptTextBean.getFontSize()));
        setFontFamily(prompt, promptTextBean.getFontName());
        prompt.setBackground(getGradientDrawable(promptTextBean.getAlpha(), promptTextBean.getBackColor(),
                promptTextBean.getBorderColor(), promptTextBean.getBorderWidth(),
                promptTextBean.getRadius()));
        int promptTextColor = getARGBColor(promptTextBean.getTextAlpha(), promptTextBean.getTextColor());
        prompt.setTextColor(promptTextColor);
        setTextGravity(prompt, Integer.parseInt(promptTextBean.getAlignment()));
        prompt.setTag("4");
        prompt.setText(promptTextBean.getContent());
        backView.addView(prompt);
    }

    private void initInputText(CustomerStickersBean.Param.PromptTextBean promptTextBean, float backViewWidth) {
        input = new EditText(getContext());
        int inputId = View.generateViewId();
        input.setId(inputId);
        float promptWidth = DensityUtil.dpToPx(getContext(), backViewWidth);
        float promptHeight = DensityUtil.dpToPx(getContext(), Float.parseFloat(promptTextBean.getHeight()));
        RelativeLayout.LayoutParams promptLp = new RelativeLayout.LayoutParams((int) promptWidth, (int) (promptHeight));
        promptLp.leftMargin = DensityUtil.dpToPx(getContext(), Float.parseFloat(promptTextBean.getLeftX()));
        promptLp.rightMargin = DensityUtil.dpToPx(getContext(), Float.parseFloat(promptTextBean.getRightX()));
        promptLp.topMargin = DensityUtil.dpToPx(getContext(), Float.parseFloat(promptTextBean.getTop()));
        promptLp.addRule(RelativeLayout.BELOW, prompt.getId());
        promptLp.addRule(RelativeLayout.CENTER_HORIZONTAL, TRUE);
        input.setLayoutParams(promptLp);
        input.setMaxLines(Integer.parseInt(promptTextBean.getNumLines()));
        input.setTextSize(Float.parseFloat(promptTextBean.getFontSize()));
        setFontFamily(input, promptTextBean.getFontName());
        input.setBackground(getGradientDrawable(promptTextBean.getAlpha(), promptTextBean.getBackColor(),
                promptTextBean.getBorderColor(), promptTextBean.getBorderWidth(),
                promptTextBean.getRadius()));
        int promptTextColor = getARGBColor(promptTextBean.getTextAlpha(), promptTextBean.getTextColor());
        input.setTextColor(promptTextColor);
        setTextGravity(input, Integer.parseInt(promptTextBean.getAlignment()));
        input.setTag("5");
        rlBack.addView(input);
    }

    /**
     * Builds the single left button: a rounded container holding a one-line label and an icon,
     * placed below the lowest text module built so far. In compact mode it takes the back view
     * height, wraps its width, caps the label and joins rlBack; otherwise it spans the panel width
     * inside backView.
     */
    private void initLeftButton(CustomerStickersBean.Param param, float backViewWidth) {
        CustomerStickersBean.Param.LeftBtnBean leftBtnBean = param.getLeftBtn();
        CustomerStickersBean.Param.BackViewBean backViewBean = param.getBackView();
        buttonLeftRel = new RelativeLayout(getContext());
        int buttonLeftId = View.generateViewId();
        buttonLeftRel.setId(buttonLeftId);
        float buttonHeight = TextUtils.isEmpty(param.getFitRelation()) ? DensityUtil.dpToPx(getContext(), Float.parseFloat(leftBtnBean.getHeight())) : DensityUtil.dpToPx(getContext(), Float.parseFloat(backViewBean.getHeight()));
        RelativeLayout.LayoutParams buttonRelLp = new RelativeLayout.LayoutParams(TextUtils.isEmpty(param.getFitRelation()) ? (int) backViewWidth : ViewGroup.LayoutParams.WRAP_CONTENT, (int) (buttonHeight));
        buttonRelLp.leftMargin = DensityUtil.dpToPx(getContext(), Float.parseFloat(leftBtnBean.getLeftX()));
        buttonRelLp.rightMargin = DensityUtil.dpToPx(getContext(), Float.parseFloat(leftBtnBean.getRightX()));
        buttonRelLp.topMargin = DensityUtil.dpToPx(getContext(), Float.parseFloat(leftBtnBean.getTop()));
        buttonLeftRel.setBackground(getGradientDrawable(leftBtnBean.getAlpha(), leftBtnBean.getBackColor(),
                leftBtnBean.getBorderColor(), leftBtnBean.getBorderWidth(),
                leftBtnBean.getRadius()));
        // The checks run from the lowest module to the highest (input, prompt, content, title), so
        // the button sits under the last one built in that chain.
        if (input != null) {
            buttonRelLp.addRule(RelativeLayout.BELOW, input.getId());
        } else if (prompt != null) {
            buttonRelLp.addRule(RelativeLayout.BELOW, prompt.getId());
        } else if (content != null) {
            buttonRelLp.addRule(RelativeLayout.BELOW, content.getId());
        } else if (title != null) {
            buttonRelLp.addRule(RelativeLayout.BELOW, title.getId());
        }
        buttonLeftRel.setLayoutParams(buttonRelLp);

        buttonFirst = new TextView(getContext());
        buttonFirst.setShadowLayer(2.0f, 0, 1, getResources().getColor(R.color.color_30_000));
        int rightPadding = DensityUtil.dpToPx(getContext(), 37);
        int rightPadding2 = DensityUtil.dpToPx(getContext(), 16);
        int rightPadding3 = DensityUtil.dpToPx(getContext(), 18);
        int rightPadding4 = DensityUtil.dpToPx(getContext(), 18);
        RelativeLayout.LayoutParams buttonRightTextLp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The label margins are the converted textLeft and textRight values minus 5.
        buttonRightTextLp.leftMargin = DensityUtil.dpToPx(getContext(), Float.parseFloat(leftBtnBean.getTextLeft())) - 5;
        buttonRightTextLp.rightMargin = DensityUtil.dpToPx(getContext(), Float.parseFloat(leftBtnBean.getTextRight())) - 5;
        buttonRightTextLp.addRule(RelativeLayout.CENTER_VERTICAL, TRUE);
        if (!TextUtils.isEmpty(param.getFitRelation())) {
            // In compact mode the label is capped at the screen width less 37 + 16 + 18 + 18 = 89
            // dp.
            buttonFirst.setMaxWidth(ScreenUtils.getScreenWidth() - rightPadding - rightPadding2 - rightPadding3 - rightPadding4);
        }
        buttonFirst.setLayoutParams(buttonRightTextLp);
        buttonFirst.setSingleLine();
        buttonFirst.setEllipsize(TextUtils.TruncateAt.END);
        buttonFirst.setTextSize(Float.parseFloat(leftBtnBean.getFontSize()));
        setFontFamily(buttonFirst, leftBtnBean.getFontName());
        int rightButtonTextColor = getARGBColor(leftBtnBean.getTextAlpha(), leftBtnBean.getTextColor());
        buttonFirst.setTextColor(rightButtonTextColor);
        // mContent overrides the bean text here, as in initTitle, so both show the same override
        // text when both are built.
        buttonFirst.setText(TextUtils.isEmpty(mContent) ? leftBtnBean.getContent() : mContent);
        setTextGravity(buttonFirst, Integer.parseInt(leftBtnBean.getAlignment()));
        buttonLeftRel.addView(buttonFirst);
        ImageView img = new ImageView(getContext());
        float buttonRightImgWidth = DensityUtil.dpToPx(getContext(), Float.parseFloat(leftBtnBean.getImgWidth()));
        float buttonRightImgHeight = DensityUtil.dpToPx(getContext(), Float.parseFloat(leftBtnBean.getImgHeight()));
        RelativeLayout.LayoutParams buttonRightImgLp = new RelativeLayout.LayoutParams((int) buttonRightImgWidth, (int) buttonRightImgHeight);
        buttonRightImgLp.leftMargin = DensityUtil.dpToPx(getContext(), Float.parseFloat(leftBtnBean.getImgLeftX()));
        buttonRightImgLp.topMargin = DensityUtil.dpToPx(getContext(), Float.parseFloat(leftBtnBean.getImgTop()));
        buttonRightTextLp.addRule(RelativeLayout.CENTER_VERTICAL, TRUE);
        img.setLayoutParams(buttonRightImgLp);
        int defaultImg = getResources().getIdentifier(leftBtnBean.getDefaultImg(), "mipmap", getContext().getPackageName());
        RequestOptions options = new RequestOptions()
                .placeholder(defaultImg)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true);
        Glide.with(SampleApplication.getContext()).load(leftBtnBean.getImgUrl()).apply(options).into(img);
        buttonLeftRel.addView(img);
        buttonLeftRel.setTag("6");
        // isOnlyShow is read only while building, so calling setOnlyShow after render neither adds
        // nor removes this listener.
        if (!isOnlyShow()) {
            buttonLeftRel.setOnClickListener(v -> handleFirstButtonClick(param, v));
        }
        if (!TextUtils.isEmpty(param.getFitRelation())) {
            rlBack.addView(buttonLeftRel);
        } else {
            backView.addView(buttonLeftRel);
        }
        // Clearing mContent makes later renders fall back to the bean's text unless setData passes
        // new text again.
        mContent = "";
    }

    private void initRightButton(CustomerStickersBean.Param.RightBtnBean buttonRightBean, float backViewWidth) {
    }

    /**
     * Builds two buttons, each sized to the panel width less its own leftX and rightX and placed
     * by its margins, both below the same anchor as the single button. The left label is kept as
     * buttonFirst and the right one as buttonSecond for setFirstButtonText and
     * setSecondButtonText; neither label takes mContent.
     */
    private void initDoubleButton(CustomerStickersBean.Param param, float backViewWidth) {
        CustomerStickersBean.Param.LeftBtnBean buttonLeftBean = param.getLeftBtn();
        CustomerStickersBean.Param.RightBtnBean rightBtnBean = param.getRightBtn();
        buttonLeftRel = new RelativeLayout(getContext());
        int buttonLeftId = View.generateViewId();
        buttonLeftRel.setId(buttonLeftId);
        float buttonHeight = DensityUtil.dpToPx(getContext(), Float.parseFloat(buttonLeftBean.getHeight()));
        // With leftX 10 and rightX 110, the width is the panel's pixels minus the converted 10 and
        // 110 dp, and the 10 dp left margin moves the button right.
        float buttonLeftWidth = backViewWidth - DensityUtil.dpToPx(getContext(), Float.parseFloat(buttonLeftBean.getLeftX())) - DensityUtil.dpToPx(getContext(), Float.parseFloat(buttonLeftBean.getRightX()));
        RelativeLayout.LayoutParams buttonLeftRelLp = new RelativeLayout.LayoutParams((int) buttonLeftWidth, (int) buttonHeight);
        buttonLeftRelLp.leftMargin = DensityUtil.dpToPx(getContext(), Float.parseFloat(buttonLeftBean.getLeftX()));
        buttonLeftRelLp.rightMargin = DensityUtil.dpToPx(getContext(), Float.parseFloat(buttonLeftBean.getRightX()));
        buttonLeftRelLp.topMargin = DensityUtil.dpToPx(getContext(), Float.parseFloat(buttonLeftBean.getTop()));
        buttonLeftRel.setBackground(getGradientDrawable(buttonLeftBean.getAlpha(), buttonLeftBean.getBackColor(),
                buttonLeftBean.getBorderColor(), buttonLeftBean.getBorderWidth(),
                buttonLeftBean.getRadius()));
        if (input != null) {
            buttonLeftRelLp.addRule(RelativeLayout.BELOW, input.getId());
        } else if (prompt != null) {
            buttonLeftRelLp.addRule(RelativeLayout.BELOW, prompt.getId());
        } else if (content != null) {
            buttonLeftRelLp.addRule(RelativeLayout.BELOW, content.getId());
        } else if (title != null) {
            buttonLeftRelLp.addRule(RelativeLayout.BELOW, title.getId());
        }
        buttonLeftRel.setLayoutParams(buttonLeftRelLp);
        TextView buttonLeftText = new TextViewWithoutPaddings(getContext());
        buttonFirst = buttonLeftText;
        RelativeLayout.LayoutParams buttonLeftTextLp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        buttonLeftTextLp.leftMargin = DensityUtil.dpToPx(getContext(), Float.parseFloat(buttonLeftBean.getTextLeft()));
        buttonLeftTextLp.rightMargin = DensityUtil.dpToPx(getContext(), Float.parseFloat(buttonLeftBean.getTextRight()));
        buttonLeftTextLp.addRule(RelativeLayout.CENTER_VERTICAL, TRUE);
        buttonLeftText.setLayoutParams(buttonLeftTextLp);
        buttonLeftText.setTextSize(Float.parseFloat(buttonLeftBean.getFontSize()));
        setFontFamily(buttonLeftText, buttonLeftBean.getFontName());
        int buttonLeftTextColor = getARGBColor(buttonLeftBean.getTextAlpha(), buttonLeftBean.getTextColor());
        buttonLeftText.setTextColor(buttonLeftTextColor);
        buttonLeftText.setText(buttonLeftBean.getContent());
        setTextGravity(buttonLeftText, Integer.parseInt(buttonLeftBean.getAlignment()));
        buttonLeftRel.addView(buttonLeftText);
        ImageView buttonLeftImg = new ImageView(getContext());
        float buttonLeftImgWidth = DensityUtil.dpToPx(getContext(), Float.parseFloat(buttonLeftBean.getImgWidth()));
        float buttonLeftImgHeight = DensityUtil.dpToPx(getContext(), Float.parseFloat(buttonLeftBean.getImgHeight()));
        RelativeLayout.LayoutParams buttonLeftImgLp = new RelativeLayout.LayoutParams((int) buttonLeftImgWidth, (int) buttonLeftImgHeight);
        buttonLeftImgLp.leftMargin = DensityUtil.dpToPx(getContext(), Float.parseFloat(buttonLeftBean.getImgLeftX()));
        buttonLeftImgLp.topMargin = DensityUtil.dpToPx(getContext(), Float.parseFloat(buttonLeftBean.getImgTop()));
        buttonLeftTextLp.addRule(RelativeLayout.CENTER_VERTICAL, TRUE);
        buttonLeftImg.setLayoutParams(buttonLeftImgLp);
        int defaultImg = getResources().getIdentifier(buttonLeftBean.getDefaultImg(), "mipmap", getContext().getPackageName());
        RequestOptions options = new RequestOptions()
                .placeholder(defaultImg)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true);
        Glide.with(SampleApplication.getContext()).load(buttonLeftBean.getImgUrl()).apply(options).into(buttonLeftImg);
        buttonLeftRel.addView(buttonLeftImg);
        buttonLeftRel.setTag("6");
        // Both buttons in the row report through onButtonClick with the same Param.
        if (!isOnlyShow()) {
            buttonLeftRel.setOnClickListener(v -> handleLeftButtonClick(param, v));
        }
        backView.addView(buttonLeftRel);


        // The right button mirrors the left one but reads every value from rightBtnBean.
        buttonRightRel = new RelativeLayout(getContext());
        int buttonRightId = View.generateViewId();
        buttonRightRel.setId(buttonRightId);
        float buttonRightWidth = backViewWidth - DensityUtil.dpToPx(getContext(), Float.parseFloat(rightBtnBean.getLeftX())) - DensityUtil.dpToPx(getContext(), Float.parseFloat(rightBtnBean.getRightX()));
        float buttonRightHeight = DensityUtil.dpToPx(getContext(), Float.parseFloat(rightBtnBean.getHeight()));
        RelativeLayout.LayoutParams buttonRightRelLp = new RelativeLayout.LayoutParams((int) buttonRightWidth, (int) buttonRightHeight);
        buttonRightRelLp.leftMargin = DensityUtil.dpToPx(getContext(), Float.parseFloat(rightBtnBean.getLeftX()));
        buttonRightRelLp.rightMargin = DensityUtil.dpToPx(getContext(), Float.parseFloat(rightBtnBean.getRightX()));
        buttonRightRelLp.topMargin = DensityUtil.dpToPx(getContext(), Float.parseFloat(rightBtnBean.getTop()));
        buttonRightRel.setBackground(getGradientDrawable(rightBtnBean.getAlpha(), rightBtnBean.getBackColor(),
                rightBtnBean.getBorderColor(), rightBtnBean.getBorderWidth(),
                rightBtnBean.getRadius()));
        // Uses the same anchor as the left button, so both buttons share one row and are told
        // apart only by their margins.
        if (input != null) {
            buttonRightRelLp.addRule(RelativeLayout.BELOW, input.getId());
        } else if (prompt != null) {
            buttonRightRelLp.addRule(RelativeLayout.BELOW, prompt.getId());
        } else if (content != null) {
            buttonRightRelLp.addRule(RelativeLayout.BELOW, content.getId());
        } else if (title != null) {
            buttonRightRelLp.addRule(RelativeLayout.BELOW, title.getId());
        }
        buttonRightRel.setLayoutParams(buttonRightRelLp);

        TextView buttonRightText = new TextViewWithoutPaddings(getContext());
        buttonSecond = buttonRightText;
        RelativeLayout.LayoutParams buttonRightTextLp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        buttonRightTextLp.leftMargin = DensityUtil.dpToPx(getContext(), Float.parseFloat(rightBtnBean.getTextLeft()));
        buttonRightTextLp.rightMargin = DensityUtil.dpToPx(getContext(), Float.parseFloat(rightBtnBean.getTextRight()));
        buttonRightTextLp.addRule(RelativeLayout.CENTER_VERTICAL, TRUE);
        buttonRightText.setLayoutParams(buttonRightTextLp);
        buttonRightText.setTextSize(Float.parseFloat(rightBtnBean.getFontSize()));
        setFontFamily(buttonRightText, rightBtnBean.getFontName());
        int rightButtonTextColor = getARGBColor(rightBtnBean.getTextAlpha(), rightBtnBean.getTextColor());
        buttonRightText.setTextColor(rightButtonTextColor);
        buttonRightText.setText(rightBtnBean.getContent());
        setTextGravity(buttonRightText, Integer.parseInt(rightBtnBean.getAlignment()));
        buttonRightRel.addView(buttonRightText);
        ImageView buttonRightImg = new ImageView(getContext());
        float buttonRightImgWidth = DensityUtil.dpToPx(getContext(), Float.parseFloat(rightBtnBean.getImgWidth()));
        float buttonRightImgHeight = DensityUtil.dpToPx(getContext(), Float.parseFloat(rightBtnBean.getImgHeight()));
        RelativeLayout.LayoutParams buttonRightImgLp = new RelativeLayout.LayoutParams((int) buttonRightImgWidth, (int) buttonRightImgHeight);
        buttonRightImgLp.leftMargin = DensityUtil.dpToPx(getContext(), Float.parseFloat(rightBtnBean.getImgLeftX()));
        buttonRightImgLp.topMargin = DensityUtil.dpToPx(getContext(), Float.parseFloat(rightBtnBean.getImgTop()));
        buttonRightImg.setLayoutParams(buttonRightImgLp);
        int defaultRightImg = getResources().getIdentifier(rightBtnBean.getDefaultImg(), "mipmap", getContext().getPackageName());
        RequestOptions rightOptions = new RequestOptions()
                .placeholder(defaultRightImg)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true);
        Glide.with(SampleApplication.getContext()).load(rightBtnBean.getImgUrl()).apply(rightOptions).into(buttonRightImg);
        buttonRightRel.addView(buttonRightImg);
        buttonRightRel.setTag("6");
        if (!isOnlyShow()) {
            buttonRightRel.setOnClickListener(v -> handleRightButtonClick(param, v));
        }
        backView.addView(buttonRightRel);
    }

    /**
     * Adds a touch-driven image into backView below the left button container, or below the lowest
     * text module when there is no left button.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void initSwipe(CustomerStickersBean.Param param) {
        CustomerStickersBean.Param.SwipeBean swipeBean = param.getSwipe();
        ImageView swipe = new ImageView(getContext());
        int swipeId = View.generateViewId();
        swipe.setId(swipeId);
        float characterWidth = DensityUtil.dpToPx(getContext(), Float.parseFloat(swipeBean.getWidth()));
        float characterHeight = DensityUtil.dpToPx(getContext(), Float.parseFloat(swipeBean.getHeight()));
        RelativeLayout.LayoutParams swipeLp = new RelativeLayout.LayoutParams((int) characterWidth, (int) characterHeight);
        swipeLp.leftMargin = DensityUtil.dpToPx(getContext(), Float.parseFloat(swipeBean.getLeftX()));
        swipeLp.topMargin = DensityUtil.dpToPx(getContext(), Float.parseFloat(swipeBean.getTop()));
        if (buttonLeftRel != null) {
            swipeLp.addRule(RelativeLayout.BELOW, buttonLeftRel.getId());
        } else if (input != null) {
            swipeLp.addRule(RelativeLayout.BELOW, input.getId());
        } else if (prompt != null) {
            swipeLp.addRule(RelativeLayout.BELOW, prompt.getId());
        } else if (content != null) {
            swipeLp.addRule(RelativeLayout.BELOW, content.getId());
        } else if (title != null) {
            swipeLp.addRule(RelativeLayout.BELOW, title.getId());
        }
        swipe.setLayoutParams(swipeLp);
        // With no URL, the mipmap named by defaultImg is loaded by resource id; both loads here
        // use Glide's default caching instead of the no-cache options used elsewhere.
        if (TextUtils.isEmpty(swipeBean.getImgUrl())) {
            int defaultImg = getResources().getIdentifier(swipeBean.getDefaultImg(), "mipmap", getContext().getPackageName());
            Glide.with(SampleApplication.getContext()).load(defaultImg).into(swipe);
        } else {
            Glide.with(SampleApplication.getContext()).load(swipeBean.getImgUrl()).into(swipe);
        }
        swipe.setTag("7");
        // The touch listener is attached even in show-only mode; handleSwipe decides whether the
        // touch is consumed.
        swipe.setOnTouchListener((v, event) -> handleSwipe(v, event));
        backView.addView(swipe);
    }

    /**
     * Adds a rounded bar across rlBack's width, below backView, holding a label and an icon;
     * clicks go to onBottomButtonClick.
     */
    private void initBottomButton(CustomerStickersBean.Param param) {
        CustomerStickersBean.Param.BottomBtnBean bottomBtnBean = param.getBottomBtn();
        RelativeLayout bottomRelLayout = new RelativeLayout(getContext());
        float bottomRelHeight = DensityUtil.dpToPx(getContext(), Float.parseFloat(bottomBtnBean.getHeight()));
        RelativeLayout.LayoutParams bottomRelLp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) bottomRelHeight);
        bottomRelLp.leftMargin = DensityUtil.dpToPx(getContext(), Float.parseFloat(bottomBtnBean.getLeftX()));
        bottomRelLp.rightMargin = DensityUtil.dpToPx(getContext(), Float.parseFloat(bottomBtnBean.getRightX()));
        bottomRelLayout.setBackground(getGradientDrawable(bottomBtnBean.getAlpha(), bottomBtnBean.getBackColor(),
                bottomBtnBean.getBorderColor(), bottomBtnBean.getBorderWidth(),
                bottomBtnBean.getRadius()));
        // backView and this bar are both children of rlBack, which the BELOW rule needs in order
        // to resolve.
        bottomRelLp.addRule(RelativeLayout.BELOW, backView.getId());
        bottomRelLayout.setLayoutParams(bottomRelLp);
        TextView bottomButtonText = new TextView(getContext());
        bottomButton = bottomButtonText;
        RelativeLayout.LayoutParams bottomButtonTextLp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        bottomButtonTextLp.leftMargin = DensityUtil.dpToPx(getContext(), Float.parseFloat(bottomBtnBean.getTextLeft()));
        bottomButtonTextLp.rightMargin = DensityUtil.dpToPx(getContext(), Float.parseFloat(bottomBtnBean.getTextRight()));
        bottomButtonTextLp.addRule(RelativeLayout.CENTER_VERTICAL, TRUE);
        bottomButtonText.setLayoutParams(bottomButtonTextLp);
        bottomButtonText.setTextSize(Float.parseFloat(bottomBtnBean.getFontSize()));
        setFontFamily(bottomButtonText, bottomBtnBean.getFontName());
        // The text color uses plain Color.parseColor, so any alpha in the hex string applies and
        // textAlpha is not read.
        bottomButtonText.setTextColor(Color.parseColor(bottomBtnBean.getTextColor()));
        setTextGravity(bottomButtonText, Integer.parseInt(bottomBtnBean.getAlignment()));
        bottomButtonText.setText(bottomBtnBean.getContent());
        bottomRelLayout.addView(bottomButtonText);
        ImageView buttonLeftImg = new ImageView(getContext());
        float buttonLeftImgWidth = DensityUtil.dpToPx(getContext(), Float.parseFloat(bottomBtnBean.getImgWidth()));
        float buttonLeftImgHeight = DensityUtil.dpToPx(getContext(), Float.parseFloat(bottomBtnBean.getImgHeight()));
        RelativeLayout.LayoutParams buttonLeftImgLp = new RelativeLayout.LayoutParams((int) buttonLeftImgWidth, (int) buttonLeftImgHeight);
        buttonLeftImgLp.leftMargin = DensityUtil.dpToPx(getContext(), Float.parseFloat(bottomBtnBean.getImgLeftX()));
        buttonLeftImgLp.topMargin = DensityUtil.dpToPx(getContext(), Float.parseFloat(bottomBtnBean.getImgTop()));
        int defaultImg = getResources().getIdentifier(bottomBtnBean.getDefaultImg(), "mipmap", getContext().getPackageName());
        RequestOptions options = new RequestOptions()
                .placeholder(defaultImg)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true);
        Glide.with(SampleApplication.getContext()).load(bottomBtnBean.getImgUrl()).apply(options).into(buttonLeftImg);
        buttonLeftImg.setLayoutParams(buttonLeftImgLp);
        bottomRelLayout.addView(buttonLeftImg);
        bottomRelLayout.setTag("8");
        if (!isOnlyShow()) {
            bottomRelLayout.setOnClickListener(v -> handleBottomButtonClick(param, v));
        }
        rlBack.addView(bottomRelLayout);
    }

    /**
     * Maps the alignment code: 0 keeps the TextView's default, 1 is top, 2 bottom, 3 left, 4
     * right, and any other value centers.
     */
    private void setTextGravity(TextView title, int titleBean) {
        if (titleBean == 0) {
            return;
        }
        int mGravity;
        switch (titleBean) {
            case 1:
                mGravity = Gravity.TOP;
                break;
            case 2:
                mGravity = Gravity.BOTTOM;
                break;
            case 3:
                mGravity = Gravity.LEFT;
                break;
            case 4:
                mGravity = Gravity.RIGHT;
                break;
            default:
                mGravity = Gravity.CENTER;
                break;
        }
        title.setGravity(mGravity);
    }

    /**
     * Maps four font names to asset files and applies the typeface; other names keep the default.
     * A switch on a null String throws NullPointerException, so fontName must be non-null. Each
     * call loads the typeface from assets again.
     */
    private void setFontFamily(TextView title, String fontName) {
        String mFontName = null;
        switch (fontName) {
            case "Avenir-Black":
                mFontName = "fonts/avenir_black.ttf";
                break;
            case "Avenir-Heavy":
                mFontName = "fonts/avenir_heavy.otf";
                break;
            case "Avenir-Medium":
                mFontName = "fonts/avenir_medium.otf";
                break;
            case "HansonBold":
                mFontName = "fonts/hanson_bold.ttf";
                break;
            default:
                break;
        }
        if (!TextUtils.isEmpty(mFontName)) {
            title.setTypeface(Typeface.createFromAsset(getContext().getAssets(), mFontName));
        }
    }

    /**
     * Clicks are dropped when no listener is set.
     */
    private void handleBottomButtonClick(CustomerStickersBean.Param param, View v) {
        if (mListener != null) {
            mListener.onBottomButtonClick(param);
        }
    }

    /**
     * The listener gets only the Param, not the button view that was pressed.
     */
    private void handleLeftButtonClick(CustomerStickersBean.Param param, View v) {
        if (mListener != null) {
            mListener.onButtonClick(param);
        }
    }

    private void handleRightButtonClick(CustomerStickersBean.Param param, View v) {
        if (mListener != null) {
            mListener.onButtonClick(param);
        }
    }


    private void handleFirstButtonClick(CustomerStickersBean.Param param, View v) {
        if (mListener != null) {
            mListener.onButtonClick(param);
        }
    }

    /**
     * Without a listener this returns false, so the touch is not consumed and passes on; otherwise
     * the listener's result decides.
     */
    private boolean handleSwipe(View v, MotionEvent event) {
        if (mListener == null) {
            return false;
        }
        return mListener.onSwipe(v, event);
    }


    /**
     * Converts the dp height summed by initBackView and initHeader during the last render; it is 0
     * before any render or when neither ran.
     */
    public float getPreHeight() {
        return DensityUtil.dpToPx(getContext(), mHeight);
    }

    /**
     * The width comes only from the most recent initBackView call.
     */
    public float getPreWidth() {
        return DensityUtil.dpToPx(getContext(), mWidth);
    }

    public CustomStickerViewListener getListener() {
        return mListener;
    }

    public void setListener(CustomStickerViewListener listener) {
        this.mListener = listener;
    }

    /**
     * Exact, case-sensitive match; TextUtils.equals returns false when type is null.
     */
    public boolean isLocationView() {
        return TextUtils.equals(type, "location");
    }

    public boolean isHashTagView() {
        return TextUtils.equals(type, "tag");
    }

    public boolean isQAView() {
        return TextUtils.equals(type, "QA");
    }

    public boolean isMsgView() {
        return TextUtils.equals(type, "msg");
    }

    public boolean isImpressionView() {
        return TextUtils.equals(type, "impression");
    }

    public boolean isMentionView() {
        return TextUtils.equals(type, "mention");
    }

    /**
     * This and the text setters below do nothing until render has built the matching view, and
     * their text is replaced on the next setData, which rebuilds from the bean.
     */
    public void setPrompt(String labelText) {
        if (prompt != null)
            prompt.setText(labelText);
    }

    public void setTitle(String titleText) {
        if (title != null)
            title.setText(titleText);
    }

    public void setSecondButtonText(String texText) {
        if (buttonSecond != null) {
            buttonSecond.setText(texText);
        }
    }

    public void setFirstButtonText(String SecondButtonText) {
        if (buttonFirst != null) {
            buttonFirst.setText(SecondButtonText);
        }
    }

    public void setBottomButtonText(String bottomButtonText) {
        if (bottomButton != null) {
            bottomButton.setText(bottomButtonText);
        }
    }

    /**
     * Affects only views built after this call, since the flag is checked when click listeners are
     * attached.
     */
    public void setOnlyShow(boolean onlyShow) {
        isOnlyShow = onlyShow;
    }

    public boolean isOnlyShow() {
        return isOnlyShow;
    }

    /**
     * render filters the Params by this value, so it must be set before setData.
     */
    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    /**
     * INVISIBLE keeps the label's space in the layout, so hiding it does not shift the other
     * views.
     */
    public void isShowOrHideChange(boolean show) {
        tvChange.setVisibility(show ? VISIBLE : INVISIBLE);
    }

    public void setContent(String authorText) {
        if (content != null)
            content.setText(authorText);
    }

    /**
     * Rebuilds only the back panel drawable; in compact mode backView is null, the call does
     * nothing, and rlBack keeps its drawable.
     */
    public void setBackColor(CustomerStickersBean.Param.BackViewBean backViewBean) {
        if (backView != null) {
            backView.setBackground(getGradientDrawable(backViewBean.getAlpha(), backViewBean.getBackColor(),
                    backViewBean.getBorderColor(), backViewBean.getBorderWidth(),
                    backViewBean.getRadius()));
            backView.invalidate();
        }
    }

    /**
     * Callbacks for the rendered controls; it is package-private, so implementers must live in
     * this package.
     */
    interface CustomStickerViewListener {
        void onButtonClick(CustomerStickersBean.Param param);

        void onBottomButtonClick(CustomerStickersBean.Param param);

        /**
         * Returning true consumes the touch sequence on the swipe image.
         */
        boolean onSwipe(View view, MotionEvent event);
    }


}
