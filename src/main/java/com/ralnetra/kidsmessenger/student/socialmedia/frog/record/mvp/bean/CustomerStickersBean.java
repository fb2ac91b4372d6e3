/*
 * Holds a sticker layout description as a tree of plain data objects: a version string, a
 * ThirdParam with a parameter URL and a close button, and a list of Param entries. Each Param
 * names its view kind in type and carries optional parts, such as header, side and bottom buttons,
 * title, content, prompt, input, swipe area and backgrounds, whose positions, sizes, colours and
 * texts are kept as raw strings. ModuleBean's has* flags say which parts are switched on. The is*
 * helpers turn type and those flags into booleans by exact string match. Nothing is parsed,
 * checked or defaulted here; callers read the getters and interpret the strings themselves.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.bean;

import android.text.TextUtils;

import java.util.List;

public class CustomerStickersBean {

    /**
     * Kept exactly as set; no format check or version comparison happens in this class, so any
     * ordering between versions is up to the reader.
     */
    private String version;
    /**
     * Stays null until setThirdParam is called; only ThirdParam itself pre-fills a CloseBtn, so a
     * fresh bean has no ThirdParam at all.
     */
    private ThirdParam thirdParam;
    /**
     * Ordered list of Param entries, null until set; the bean keeps the caller's list reference,
     * so later changes to that list show through getParam.
     */
    private List<Param> param;

    
    /**
     * Returns the stored list object itself, so a caller that adds or removes entries changes this
     * bean's content directly.
     */
    public List<Param> getParam() {
        return param;
    }

    
    /**
     * Returns null when no ThirdParam has been set.
     */
    public ThirdParam getThirdParam() {
        return thirdParam;
    }

    public String getVersion() {
        return version;
    }

    public void setParam(List<Param> param) {
        this.param = param;
    }

    public void setThirdParam(ThirdParam thirdParam) {
        this.thirdParam = thirdParam;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    @Override
    public String toString() {
        return "CustomerStickersBean{" +
                "version='" + version + '\'' +
                ", param=" + param +
                ", thirdParam=" + thirdParam +
                '}';
    }

    /**
     * Param is static, so it can be created without a CustomerStickersBean, but BackViewBean,
     * BackImgBean, BottomBtnBean, HeaderBean, LeftBtnBean, ModuleBean, RightBtnBean and SwipeBean
     * are inner classes: each instance is bound to an enclosing Param and must be created as
     * param.new HeaderBean(). ContentBean, InputTextBean, PromptTextBean and TitleBean are static
     * and need no Param.
     */
    public static class Param {

        private HeaderBean header;
        /**
         * Holds the has* switches for the other parts; a part field may be non-null while its
         * switch is off, or the reverse, and nothing here ties the two together.
         */
        private ModuleBean module;

        /**
         * leftBtn, rightBtn and bottomBtn have the same field shapes but are separate types, one
         * per slot.
         */
        private LeftBtnBean leftBtn;

        private RightBtnBean rightBtn;

        private BackImgBean backImg;
        private SwipeBean swipe;
        private TitleBean title;
        private ContentBean content;
        private PromptTextBean promptText;
        private BackViewBean backView;
        private BottomBtnBean bottomBtn;
        private InputTextBean inputText;
        /**
         * fitWidth and fitRelation are free strings with no helper method; any meaning is decided
         * by the code that reads them.
         */
        private String fitWidth;
        private String fitRelation;

        /**
         * Selects the view kind tested by the is*View methods; matching there is exact and
         * case-sensitive.
         */
        private String type;


        public BackImgBean getBackImg() {
            return backImg;
        }

        public BackViewBean getBackView() {
            return backView;
        }


        public BottomBtnBean getBottomBtn() {
            return bottomBtn;
        }


        public ContentBean getContent() {
            return content;
        }


        public String getFitRelation() {
            return fitRelation;
        }

        public String getFitWidth() {
            return fitWidth;
        }


        public HeaderBean getHeader() {
            return header;
        }


        public InputTextBean getInputText() {
            return inputText;
        }


        public LeftBtnBean getLeftBtn() {
            return leftBtn;
        }


        public ModuleBean getModule() {
            return module;
        }


        public PromptTextBean getPromptText() {
            return promptText;
        }

        public RightBtnBean getRightBtn() {
            return rightBtn;
        }

        public SwipeBean getSwipe() {
            return swipe;
        }

        public TitleBean getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        /**
         * TextUtils.equals returns true for two nulls, but the literal is never null, so a null
         * type gives false here and in every sibling check. The six literals differ, so at most
         * one is*View method is true for a given type, and a type matching none, for example "Tag"
         * or "", gives false from all six.
         */
        public boolean isHashTagView() {
            return TextUtils.equals(type, "tag");
        }

        public boolean isImpressionView() {
            return TextUtils.equals(type, "impression");
        }

        public boolean isLocationView() {
            return TextUtils.equals(type, "location");
        }

        public boolean isMentionView() {
            return TextUtils.equals(type, "mention");
        }

        public boolean isMsgView() {
            return TextUtils.equals(type, "msg");
        }

        /**
         * This literal is upper case, unlike the other five, so "qa" or "Qa" does not match.
         */
        public boolean isQAView() {
            return TextUtils.equals(type, "QA");
        }

        public void setBackImg(BackImgBean backImg) {
            this.backImg = backImg;
        }

        public void setBackView(BackViewBean backView) {
            this.backView = backView;
        }

        public void setBottomBtn(BottomBtnBean bottomBtn) {
            this.bottomBtn = bottomBtn;
        }


        public void setContent(ContentBean content) {
            this.content = content;
        }


        public void setFitRelation(String fitRelation) {
            this.fitRelation = fitRelation;
        }

        public void setFitWidth(String fitWidth) {
            this.fitWidth = fitWidth;
        }

        public void setHeader(HeaderBean header) {
            this.header = header;
        }


        public void setInputText(InputTextBean inputText) {
            this.inputText = inputText;
        }

        public void setLeftBtn(LeftBtnBean leftBtn) {
            this.leftBtn = leftBtn;
        }


        public void setModule(ModuleBean module) {
            this.module = module;
        }


        public void setPromptText(PromptTextBean promptText) {
            this.promptText = promptText;
        }

        public void setRightBtn(RightBtnBean rightBtn) {
            this.rightBtn = rightBtn;
        }

        public void setSwipe(SwipeBean swipe) {
            this.swipe = swipe;
        }

        public void setTitle(TitleBean title) {
            this.title = title;
        }

        public void setType(String type) {
            this.type = type;
        }


        /**
         * Background panel placed by a centre point (centerX, centerY) rather than a top-left
         * corner, with size, corner radius, fill, alpha, border and drop shadow, all as unparsed
         * strings.
         */
        public class BackViewBean {

            private String centerX;
            private String centerY;
            private String width;
            private String height;
            private String radius;
            private String backColor;
            private String alpha;
            private int backPic;
            private String borderColor;
            private String borderWidth;
            private String shadowColor;
            private String shadowColorAlpha;
            private String blurShadow;
            private String xOffsetShadow;
            private String yOffsetShadow;


            public String getAlpha() {
                return alpha;
            }

            public String getBackColor() {
                return backColor;
            }

            public String getBlurShadow() {
                return blurShadow;
            }

            public String getBorderColor() {
                return borderColor;
            }

            public String getBorderWidth() {
                return borderWidth;
            }

            public String getCenterX() {
                return centerX;
            }

            public String getCenterY() {
                return centerY;
            }

            public String getHeight() {
                return height;
            }

            public String getRadius() {
                return radius;
            }

            public String getShadowColor() {
                return shadowColor;
            }

            public String getShadowColorAlpha() {
                return shadowColorAlpha;
            }

            public String getWidth() {
                return width;
            }

            /**
             * Keeps the field's own casing after get, so the accessor name lines up with the field
             * xOffsetShadow; renaming either side breaks that match for any code that pairs
             * accessors with fields by name.
             */
            public String getxOffsetShadow() {
                return xOffsetShadow;
            }

            public String getyOffsetShadow() {
                return yOffsetShadow;
            }

            public void setAlpha(String alpha) {
                this.alpha = alpha;
            }

            public void setBackColor(String backColor) {
                this.backColor = backColor;
            }

            public void setBlurShadow(String blurShadow) {
                this.blurShadow = blurShadow;
            }

            public void setBorderColor(String borderColor) {
                this.borderColor = borderColor;
            }

            public void setBorderWidth(String borderWidth) {
                this.borderWidth = borderWidth;
            }

            public void setCenterX(String centerX) {
                this.centerX = centerX;
            }

            public void setCenterY(String centerY) {
                this.centerY = centerY;
            }

            public void setHeight(String height) {
                this.height = height;
            }

            public void setRadius(String radius) {
                this.radius = radius;
            }

            public void setShadowColor(String shadowColor) {
                this.shadowColor = shadowColor;
            }

            public void setShadowColorAlpha(String shadowColorAlpha) {
                this.shadowColorAlpha = shadowColorAlpha;
            }

            public void setWidth(String width) {
                this.width = width;
            }

            public void setxOffsetShadow(String xOffsetShadow) {
                this.xOffsetShadow = xOffsetShadow;
            }

            public void setyOffsetShadow(String yOffsetShadow) {
                this.yOffsetShadow = yOffsetShadow;
            }
        }


        /**
         * imgUrl and defaultImg are stored side by side; nothing here decides which one is shown
         * or falls back from one to the other when a value is null or empty.
         */
        public class BackImgBean {
            private String top;
            private String leftX;
            private String width;
            private String height;
            private String defaultImg;
            private String imgUrl;


            public String getDefaultImg() {
                return defaultImg;
            }

            public String getHeight() {
                return height;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public String getLeftX() {
                return leftX;
            }

            public String getTop() {
                return top;
            }

            public String getWidth() {
                return width;
            }

            public void setDefaultImg(String defaultImg) {
                this.defaultImg = defaultImg;
            }

            public void setHeight(String height) {
                this.height = height;
            }

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }

            public void setLeftX(String leftX) {
                this.leftX = leftX;
            }

            public void setTop(String top) {
                this.top = top;
            }

            public void setWidth(String width) {
                this.width = width;
            }
        }

        /**
         * Extends TextBaseBean, which already supplies leftX, top, height and the text styling,
         * and adds text and image offsets plus actionName. Its nine own fields match LeftBtnBean
         * and RightBtnBean one for one, so a change to one button shape needs the same change in
         * the other two.
         */
        public class BottomBtnBean extends TextBaseBean{
            private String textTop;
            private String textLeft;
            private String textRight;
            private String textHeight;
            private String imgTop;
            private String imgLeftX;
            private String imgWidth;
            private String imgHeight;
            /**
             * Stored as plain text; no code in this class acts on it, so whatever reads it decides
             * its effect.
             */
            private String actionName;

            public String getActionName() {
                return actionName;
            }

            public String getImgHeight() {
                return imgHeight;
            }

            public String getImgLeftX() {
                return imgLeftX;
            }

            public String getImgTop() {
                return imgTop;
            }

            public String getImgWidth() {
                return imgWidth;
            }

            public String getTextHeight() {
                return textHeight;
            }

            public String getTextLeft() {
                return textLeft;
            }

            public String getTextRight() {
                return textRight;
            }

            public String getTextTop() {
                return textTop;
            }

            public void setActionName(String actionName) {
                this.actionName = actionName;
            }

            public void setImgHeight(String imgHeight) {
                this.imgHeight = imgHeight;
            }

            public void setImgLeftX(String imgLeftX) {
                this.imgLeftX = imgLeftX;
            }

            public void setImgTop(String imgTop) {
                this.imgTop = imgTop;
            }

            public void setImgWidth(String imgWidth) {
                this.imgWidth = imgWidth;
            }

            public void setTextHeight(String textHeight) {
                this.textHeight = textHeight;
            }

            public void setTextLeft(String textLeft) {
                this.textLeft = textLeft;
            }

            public void setTextRight(String textRight) {
                this.textRight = textRight;
            }

            public void setTextTop(String textTop) {
                this.textTop = textTop;
            }
        }

        /**
         * Has the same six fields as BackImgBean (top, leftX, width, height, imgUrl, defaultImg)
         * but is a separate type, so a HeaderBean cannot be passed where a BackImgBean is
         * expected.
         */
        public class HeaderBean {
            private String top;
            private String leftX;
            private String width;
            private String height;
            private String imgUrl;
            private String defaultImg;


            public String getDefaultImg() {
                return defaultImg;
            }

            public String getHeight() {
                return height;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public String getLeftX() {
                return leftX;
            }

            public String getTop() {
                return top;
            }

            public String getWidth() {
                return width;
            }

            public void setDefaultImg(String defaultImg) {
                this.defaultImg = defaultImg;
            }

            public void setHeight(String height) {
                this.height = height;
            }

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }

            public void setLeftX(String leftX) {
                this.leftX = leftX;
            }

            public void setTop(String top) {
                this.top = top;
            }

            public void setWidth(String width) {
                this.width = width;
            }
        }

        /**
         * TextBaseBean has no textTop or img* fields, so nothing declared here hides a parent
         * field; it also has no width, so the button box gets leftX, top and height from the
         * parent while imgWidth sizes only the image.
         */
        public class LeftBtnBean extends TextBaseBean {
            private String textTop;
            private String textLeft;
            private String textRight;
            private String textHeight;
            private String actionName;
            private String imgTop;
            private String imgLeftX;
            private String imgWidth;
            private String imgHeight;


            public String getActionName() {
                return actionName;
            }

            public String getImgHeight() {
                return imgHeight;
            }

            public String getImgLeftX() {
                return imgLeftX;
            }

            public String getImgTop() {
                return imgTop;
            }

            public String getImgWidth() {
                return imgWidth;
            }

            public String getTextHeight() {
                return textHeight;
            }

            public String getTextLeft() {
                return textLeft;
            }

            public String getTextRight() {
                return textRight;
            }

            public String getTextTop() {
                return textTop;
            }

            public void setActionName(String actionName) {
                this.actionName = actionName;
            }

            public void setImgHeight(String imgHeight) {
                this.imgHeight = imgHeight;
            }

            public void setImgLeftX(String imgLeftX) {
                this.imgLeftX = imgLeftX;
            }

            public void setImgTop(String imgTop) {
                this.imgTop = imgTop;
            }

            public void setImgWidth(String imgWidth) {
                this.imgWidth = imgWidth;
            }

            public void setTextHeight(String textHeight) {
                this.textHeight = textHeight;
            }

            public void setTextLeft(String textLeft) {
                this.textLeft = textLeft;
            }

            public void setTextRight(String textRight) {
                this.textRight = textRight;
            }

            public void setTextTop(String textTop) {
                this.textTop = textTop;
            }
        }

        /**
         * Each has* field is a string flag, and each isHas* method reads its flag as on only when
         * it equals "1" exactly.
         */
        public class ModuleBean {
            private String hasHeader;
            private String hasTitle;
            private String hasLeft;
            private String hasRight;
            private String hasBottom;
            private String hasInput;
            private String hasContent;
            private String hasPromptText;
            private String hasSwipe;
            private String hasBackImg;


            /**
             * The raw getters return the flag string unchanged, so a caller can still tell "0"
             * from null, which isHas* both collapse to false.
             */
            public String getHasBackImg() {
                return hasBackImg;
            }

            public String getHasBottom() {
                return hasBottom;
            }

            public String getHasContent() {
                return hasContent;
            }

            public String getHasHeader() {
                return hasHeader;
            }

            public String getHasInput() {
                return hasInput;
            }

            public String getHasLeft() {
                return hasLeft;
            }

            public String getHasPromptText() {
                return hasPromptText;
            }

            public String getHasRight() {
                return hasRight;
            }

            public String getHasSwipe() {
                return hasSwipe;
            }

            public String getHasTitle() {
                return hasTitle;
            }

            /**
             * For example hasBackImg = "1" gives true, while "0", "true", " 1", "01" or null all
             * give false; the other nine isHas* methods follow the same rule.
             */
            public boolean isHasBackImg() {
                return TextUtils.equals(hasBackImg,"1");
            }

            public boolean isHasBottom() {
                return TextUtils.equals(hasBottom,"1");
            }

            public boolean isHasContent() {
                return TextUtils.equals(hasContent,"1");
            }

            public boolean isHasHeader() {
                return TextUtils.equals(hasHeader,"1");
            }

            public boolean isHasInput() {
                return TextUtils.equals(hasInput,"1");
            }

            public boolean isHasLeft() {
                return TextUtils.equals(hasLeft,"1");
            }

            public boolean isHasPromptText() {
                return TextUtils.equals(hasPromptText,"1");
            }

            public boolean isHasRight() {
                return TextUtils.equals(hasRight,"1");
            }

            public boolean isHasSwipe() {
                return TextUtils.equals(hasSwipe,"1");
            }

            public boolean isHasTitle() {
                return TextUtils.equals(hasTitle,"1");
            }

            public void setHasBackImg(String hasBackImg) {
                this.hasBackImg = hasBackImg;
            }

            public void setHasBottom(String hasBottom) {
                this.hasBottom = hasBottom;
            }

            public void setHasContent(String hasContent) {
                this.hasContent = hasContent;
            }

            public void setHasHeader(String hasHeader) {
                this.hasHeader = hasHeader;
            }

            public void setHasInput(String hasInput) {
                this.hasInput = hasInput;
            }

            public void setHasLeft(String hasLeft) {
                this.hasLeft = hasLeft;
            }

            public void setHasPromptText(String hasPromptText) {
                this.hasPromptText = hasPromptText;
            }

            public void setHasRight(String hasRight) {
                this.hasRight = hasRight;
            }

            public void setHasSwipe(String hasSwipe) {
                this.hasSwipe = hasSwipe;
            }

            public void setHasTitle(String hasTitle) {
                this.hasTitle = hasTitle;
            }
        }

        /**
         * Same nine fields and accessors as LeftBtnBean; the two are distinct types, so a value of
         * one cannot be passed where the other is expected.
         */
        public class RightBtnBean extends TextBaseBean{
            private String textTop;
            private String textLeft;
            private String textRight;
            private String textHeight;
            private String imgTop;
            private String imgLeftX;
            private String imgWidth;
            private String imgHeight;
            private String actionName;

            public String getActionName() {
                return actionName;
            }

            public String getImgHeight() {
                return imgHeight;
            }

            public String getImgLeftX() {
                return imgLeftX;
            }

            public String getImgTop() {
                return imgTop;
            }

            public String getImgWidth() {
                return imgWidth;
            }

            public String getTextHeight() {
                return textHeight;
            }

            public String getTextLeft() {
                return textLeft;
            }

            public String getTextRight() {
                return textRight;
            }

            public String getTextTop() {
                return textTop;
            }

            public void setActionName(String actionName) {
                this.actionName = actionName;
            }

            public void setImgHeight(String imgHeight) {
                this.imgHeight = imgHeight;
            }

            public void setImgLeftX(String imgLeftX) {
                this.imgLeftX = imgLeftX;
            }

            public void setImgTop(String imgTop) {
                this.imgTop = imgTop;
            }

            public void setImgWidth(String imgWidth) {
                this.imgWidth = imgWidth;
            }

            public void setTextHeight(String textHeight) {
                this.textHeight = textHeight;
            }

            public void setTextLeft(String textLeft) {
                this.textLeft = textLeft;
            }

            public void setTextRight(String textRight) {
                this.textRight = textRight;
            }

            public void setTextTop(String textTop) {
                this.textTop = textTop;
            }
        }

        /**
         * Image area with the same placement and image fields as HeaderBean plus actionType and
         * actionName; it does not extend TextBaseBean, so it has no text, colour or shadow fields.
         */
        public class SwipeBean {
            private String top;
            private String leftX;
            private String width;
            private String height;
            private String imgUrl;
            private String defaultImg;
            /**
             * actionType and actionName are set independently; nothing here checks that both are
             * present together.
             */
            private String actionType;
            private String actionName;


            public String getActionName() {
                return actionName;
            }

            public String getActionType() {
                return actionType;
            }

            public String getDefaultImg() {
                return defaultImg;
            }

            public String getHeight() {
                return height;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public String getLeftX() {
                return leftX;
            }

            public String getTop() {
                return top;
            }

            public String getWidth() {
                return width;
            }

            public void setActionName(String actionName) {
                this.actionName = actionName;
            }

            public void setActionType(String actionType) {
                this.actionType = actionType;
            }

            public void setDefaultImg(String defaultImg) {
                this.defaultImg = defaultImg;
            }

            public void setHeight(String height) {
                this.height = height;
            }

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }

            public void setLeftX(String leftX) {
                this.leftX = leftX;
            }

            public void setTop(String top) {
                this.top = top;
            }

            public void setWidth(String width) {
                this.width = width;
            }
        }

        /**
         * ContentBean, PromptTextBean and TitleBean add nothing to TextBaseBean; they are distinct
         * types over the same field set and, being static, can be created without a Param.
         */
        public static class ContentBean extends TextBaseBean {
        }

        /**
         * Adds tintColor to the shared text fields; like every colour in this class it is an
         * unparsed string.
         */
        public static class InputTextBean extends TextBaseBean {

            private String tintColor;


            public String getTintColor() {
                return tintColor;
            }

            public void setTintColor(String tintColor) {
                this.tintColor = tintColor;
            }
        }

        public static class PromptTextBean extends TextBaseBean {
        }

        public static class TitleBean extends TextBaseBean {
        }
    }

    /**
     * Shared text-box fields: text content, font, colours, alignment, line count, border, corner
     * radius, shadow, position (leftX, rightX, top), height and an image. The class is private, so
     * code outside CustomerStickersBean cannot name TextBaseBean as a type, though it can still
     * call the public getters and setters through a subclass. It stores leftX and rightX but no
     * width field.
     */
    private static class TextBaseBean {
        private String alpha;
        private String backColor;
        private String borderColor;
        private String content;
        private String textColor;
        private String alignment;
        /**
         * numLines and fontSize hold numbers as strings; parsing them, and handling empty or
         * non-numeric text, falls to the reader.
         */
        private String numLines;
        private String fontName;
        private String fontSize;
        private String textAlpha;
        private String radius;
        private String shadowColor;
        private String shadowColorAlpha;
        private String blurShadow;
        private String xOffsetShadow;
        private String yOffsetShadow;
        private String borderWidth;
        private String leftX;
        private String top;
        private String height;
        private String imgUrl;
        private String defaultImg;


        public String getAlignment() {
            return alignment;
        }

        public String getAlpha() {
            return alpha;
        }

        public String getBackColor() {
            return backColor;
        }

        public String getBlurShadow() {
            return blurShadow;
        }

        public String getBorderColor() {
            return borderColor;
        }

        public String getBorderWidth() {
            return borderWidth;
        }

        public String getContent() {
            return content;
        }

        public String getDefaultImg() {
            return defaultImg;
        }

        public String getFontName() {
            return fontName;
        }

        public String getFontSize() {
            return fontSize;
        }

        public String getHeight() {
            return height;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getLeftX() {
            return leftX;
        }

        public String getNumLines() {
            return numLines;
        }

        public String getRadius() {
            return radius;
        }

        /**
         * rightX is declared at the bottom of the class; field order does not matter for methods,
         * so this getter and setRightX work on it like any other field.
         */
        public String getRightX() {
            return rightX;
        }

        public String getShadowColor() {
            return shadowColor;
        }

        public String getShadowColorAlpha() {
            return shadowColorAlpha;
        }

        public String getTextAlpha() {
            return textAlpha;
        }

        public String getTextColor() {
            return textColor;
        }

        public String getTop() {
            return top;
        }

        public String getxOffsetShadow() {
            return xOffsetShadow;
        }

        public String getyOffsetShadow() {
            return yOffsetShadow;
        }

        public void setAlignment(String alignment) {
            this.alignment = alignment;
        }

        public void setAlpha(String alpha) {
            this.alpha = alpha;
        }

        public void setBackColor(String backColor) {
            this.backColor = backColor;
        }

        public void setBlurShadow(String blurShadow) {
            this.blurShadow = blurShadow;
        }

        public void setBorderColor(String borderColor) {
            this.borderColor = borderColor;
        }

        public void setBorderWidth(String borderWidth) {
            this.borderWidth = borderWidth;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setDefaultImg(String defaultImg) {
            this.defaultImg = defaultImg;
        }

        public void setFontName(String fontName) {
            this.fontName = fontName;
        }

        public void setFontSize(String fontSize) {
            this.fontSize = fontSize;
        }

        public void setHeight(String height) {
            this.height = height;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public void setLeftX(String leftX) {
            this.leftX = leftX;
        }

        public void setNumLines(String numLines) {
            this.numLines = numLines;
        }

        public void setRadius(String radius) {
            this.radius = radius;
        }

        public void setRightX(String rightX) {
            this.rightX = rightX;
        }

        public void setShadowColor(String shadowColor) {
            this.shadowColor = shadowColor;
        }

        public void setShadowColorAlpha(String shadowColorAlpha) {
            this.shadowColorAlpha = shadowColorAlpha;
        }

        public void setTextAlpha(String textAlpha) {
            this.textAlpha = textAlpha;
        }

        public void setTextColor(String textColor) {
            this.textColor = textColor;
        }

        public void setTop(String top) {
            this.top = top;
        }

        public void setxOffsetShadow(String xOffsetShadow) {
            this.xOffsetShadow = xOffsetShadow;
        }

        public void setyOffsetShadow(String yOffsetShadow) {
            this.yOffsetShadow = yOffsetShadow;
        }

        private String rightX;
    }

    /**
     * Private inner class: an instance needs an enclosing CustomerStickersBean, and its closeBtn
     * initializer creates a CloseBtn bound to that same enclosing bean.
     */
    private class ThirdParam {
        /**
         * Null until set; no URL format check is made.
         */
        private String paramUrl;

        /**
         * Starts as an empty CloseBtn rather than null, so getCloseBtn returns an object until
         * setCloseBtn replaces it; setCloseBtn(null) still stores null.
         */
        private CloseBtn closeBtn = new CloseBtn();

        public CloseBtn getCloseBtn() {
            return closeBtn;
        }

        public String getParamUrl() {
            return paramUrl;
        }

        public void setCloseBtn(CloseBtn closeBtn) {
            this.closeBtn = closeBtn;
        }

        public void setParamUrl(String paramUrl) {
            this.paramUrl = paramUrl;
        }
    }

    /**
     * Public inner class with no fields of its own; it reuses TextBaseBean's text fields and needs
     * an enclosing CustomerStickersBean instance to be created.
     */
    public class CloseBtn extends TextBaseBean{

    }
}
