/*
 * Builds FFmpeg command lines that crop, scale, trim, compress, mute or overlay videos, runs
 * argument lists through FFmpegKit, and renders a view or image file to a scaled PNG. One shared
 * instance holds the source width and height that callers set, plus the output width that the crop
 * builders compute. When executeWithArgumentsAsync starts a session, it reads finalVideoWidth and
 * videoHeight and later reports them as the result size. Callers therefore set the sizes, build a
 * command and then run it, and a crop builder called in between changes what the next run reports.
 * List builders put the output path last, which is where the runner takes it from, while string
 * builders leave %s placeholders for the caller.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.videoeditor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.media.MediaMetadataRetriever;
import android.view.View;

import com.arthenica.ffmpegkit.FFmpegKit;
import com.arthenica.ffmpegkit.FFmpegSession;
import com.arthenica.ffmpegkit.FFmpegSessionCompleteCallback;
import com.arthenica.ffmpegkit.Log;
import com.arthenica.ffmpegkit.LogCallback;
import com.arthenica.ffmpegkit.ReturnCode;
import com.arthenica.ffmpegkit.Statistics;
import com.arthenica.ffmpegkit.StatisticsCallback;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.inter.MyFFmpegCallBack;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.MathUtils;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.log.FLog;
import com.ralnetra.kidsmessenger.student.socialmedia.util.RomUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 类作用: 视频编辑
 */
public class FrogVideoEditor {

    /**
     * Volatile, so the double-checked locking in getInstance never hands another thread a
     * half-built object.
     */
    private static volatile FrogVideoEditor instance;
    /**
     * Source height from setVideoHeight. generateCropVideoPath and the duration overload of
     * generateCropCvVideoPath round it down to even, and generateCropOneToOneVideoPath replaces it
     * with the crop height. executeWithArgumentsAsync reports it as the output height.
     */
    private int videoHeight;
    /**
     * Source width from setVideoWidth. The crop builders read it to decide whether to trim width
     * or height, and only its setter changes it.
     */
    private int videoWidth;
    /**
     * Output width written by the crop builders and reported by executeWithArgumentsAsync on
     * success.
     */
    private int finalVideoWidth;

    private FrogVideoEditor() {}

    public static FrogVideoEditor getInstance() {
        // The first check skips locking once the instance exists. The second check, under the
        // lock, stops two threads that both saw null from each creating one.
        if (instance == null) {
            synchronized (FrogVideoEditor.class) {
                if (instance == null) {
                    instance = new FrogVideoEditor();
                }
            }
        }
        return instance;
    }

    /**
     * Appends the shared x264 encoding tail. This is a CRF chosen from the size that
     * LanSongFileUtil.getFileSize reports for the source, the veryfast preset, overwrite, and a
     * fresh output file from createMp4FileInBox as the last argument.
     */
    private List<String> generateCodecParams(String videoPath) {
            List<String> params = new ArrayList<>();
            params.add("-c:v");
            params.add("libx264");
            float videoMemory = LanSongFileUtil.getFileSize(videoPath);
            params.add("-crf");
            FLog.e("ffmpeg","codec time size = "+ videoMemory);
            // A lower CRF keeps more quality, so smaller sources get the better setting. A size of
            // 5 gives 17, a size of 8 gives 18, and 12 or more gives 19.
            if(videoMemory < 6){
                params.add("17");
            }else if(videoMemory< 12){
                params.add("18");
            }else {
                params.add("19");
            }
            params.add("-preset");
            params.add("veryfast");
            params.add("-y");
            params.add(LanSongFileUtil.createMp4FileInBox());
            return params;
    }

    /**
     * //compress video
     * @param videoPath  原视频路径
     * @param resolution  目标分辨率
     * @param videoOutputPath  输出路径
     * @return  返回参数
     */
    public  List<String> compressVideoResolution(String videoPath,int resolution,String videoOutputPath) {
        List<String> params = new ArrayList<>();
        params.add("-i");
        params.add(videoPath);
        params.add("-vf");
        // A width of -2 is derived from the height, keeping the aspect ratio and rounded to even. Audio is copied.
        params.add("scale=-2:"+resolution);
        params.add("-c:v");
        params.add("libx264");
        params.add("-c:a");
        params.add("copy");
        params.add("-y");
        // The output path comes last, so executeWithArgumentsAsync reports this path to the
        // callback.
        params.add(videoOutputPath);
        return params;
    }


    /**
     * Returns this so the width and height setters chain, as in
     * getInstance().setVideoWidth(w).setVideoHeight(h).
     */
    public FrogVideoEditor setVideoWidth(int videoWidth) {
        this.videoWidth = videoWidth;
        return this;
    }

    public int getVideoWidth() {
        return videoWidth;
    }

    /**
     * 执行
     *
     * @param videoPaths  编辑命令
     * @param ffmpegCallBack 回调
     */
    public String executeWithArgumentsAsync(List<String> videoPaths, MyFFmpegCallBack ffmpegCallBack) {
        // A null list returns at once without running anything. An empty list throws
        // IndexOutOfBoundsException at the get below.
        if(videoPaths == null){
            return null;
        }
        String[] mInput;
        // The last argument is taken as the output path, since every list builder here ends with
        // it.
        String outputPath = videoPaths.get(videoPaths.size() - 1);
        mInput = new String[videoPaths.size()];
        for (int i = 0; i < videoPaths.size(); i++) {
            mInput[i] = videoPaths.get(i);
        }
        final long startTimeMs = System.currentTimeMillis();
        final int resultWidth = getFinalVideoWidth();
        final int resultHeight = getVideoHeight();
        // The call returns immediately and this method returns null either way. Success or failure
        // arrives later through ffmpegCallBack.
        FFmpegKit.executeWithArgumentsAsync(mInput,
                //回调函数
                new FFmpegSessionCompleteCallback() {
                    @Override
                    public void apply(FFmpegSession session) {
                        // Any return code other than success, such as an error or a cancellation,
                        // goes to completeApplyFail with the same output path.
                        if (ReturnCode.isSuccess(session.getReturnCode())) {
                            FLog.e("ffmpeg", "codec time = " + (System.currentTimeMillis() - startTimeMs));
                            // The width and height are read from the shared fields when the
                            // session starts, so a crop command built meanwhile does not change
                            // what this one reports.
                            ffmpegCallBack.completeApplySuccess(outputPath, resultWidth, resultHeight);
                        } else {
                            FLog.e("FAILURE : executeWithArgumentsAsync :", session.toString());
                            ffmpegCallBack.completeApplyFail(outputPath);
                        }
                    }
                },
                //日志函数
                new LogCallback() {
                    @Override
                    public void apply(Log log) {
                        FLog.e("ffmpeg", "log: " + log.toString());
                        // Each FFmpeg log line is also forwarded to the callback.
                        ffmpegCallBack.logApply(log);
                    }
                },
                //统计信息函数
                new StatisticsCallback() {
                    @Override
                    public void apply(Statistics statistics) {
                        FLog.e("ffmpeg", "statics: time =" + statistics.getTime());

                        // Each statistics update is forwarded to the callback as it arrives.
                        ffmpegCallBack.statisticsApply(statistics);
                    }
                });
        return null;
    }

    public int getVideoHeight() {
        return videoHeight;
    }

    public FrogVideoEditor setVideoHeight(int videoHeight) {
        this.videoHeight = videoHeight;
        return this;
    }

    public int getFinalVideoWidth() {
        return finalVideoWidth;
    }

    public void setFinalVideoWidth(int finalVideoWidth) {
        this.finalVideoWidth = finalVideoWidth;
    }

    /**
     * 得到视频裁剪命令
     *
     * @param videoPath  视频路径
     * @return 新的视频命令
     */
    public List<String> generateCropVideoPath(String videoPath, int widthResult, int heightResult) {
        float videoRatio = MathUtils.divFloat(widthResult, heightResult, 5);
        // This is the width the output would need at the full source height.
        finalVideoWidth = (int) (videoHeight * videoRatio);
        FLog.e("drawPath", "mVideoOutputPath=" + videoPath);
        if (!LanSongFileUtil.fileExist(videoPath)) {
            return null;
        }
        List<String> strings = new ArrayList<>();
        //最后宽高必须必须是2的倍数
        finalVideoWidth = finalVideoWidth / 2 * 2;
        videoHeight = videoHeight / 2 * 2;
        String crop;
        // If that width is too wide for the source, the full width is kept and top and bottom are
        // trimmed equally. For a 1080x1920 source at 1:1, finalVideoWidth is 1920, which exceeds
        // 1080, giving crop=1080:1080:0:420. At 9:16 the width is 1080, which is not larger,
        // giving crop=1080:1920:0:0.
        if (finalVideoWidth > videoWidth) {
            float framePhoneRatio = videoWidth / videoRatio;
            crop = String.format(Locale.getDefault(), "crop=%d:%d:%d:%d", videoWidth, (int) framePhoneRatio, 0, (videoHeight - (int) framePhoneRatio) / 2);
        } else {
            crop = String.format(Locale.getDefault(), "crop=%d:%d:%d:%d", finalVideoWidth, videoHeight, (videoWidth - finalVideoWidth) / 2, 0);
        }
        strings.add("-i");
        strings.add(videoPath);
        strings.add("-vf");
        strings.add(crop);
        strings.add("-acodec");
        strings.add("copy");
        // Audio is copied, and the appended codec tail sets the video encoding and the output
        // path.
        strings.addAll(generateCodecParams(videoPath));
        return strings;
    }

    /**
     * 得到视频裁剪命令Cv
     *
     * @param duration   截取时长（秒）
     * @param videoPath  视频路径
     * @param outputPath 输出路径（未使用）
     * @return 新的视频命令
     */
    public String generateCropCvVideoPath(int duration, String videoPath, String outputPath) {
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        String height = "0";
        String width = "0";
        try {
            // A null path skips setDataSource. Any exception while reading is swallowed, which
            // leaves the "0" defaults in place.
            if (videoPath != null) {
                mmr.setDataSource(videoPath);
            }
            width = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            height = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
        } catch (Exception ignore) {
        } finally {
            // release() declares IOException on newer API levels.
            try {
                mmr.release();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // A null metadata value makes Integer.parseInt throw NumberFormatException here, outside
        // the try.
        float videoRatio = MathUtils.divFloat(Integer.parseInt(width), Integer.parseInt(height), 5);
        finalVideoWidth = (int) (videoHeight * videoRatio);
        StringBuilder commend = new StringBuilder();
        //最后宽高必须必须是2的倍数
        finalVideoWidth = finalVideoWidth / 2 * 2;
        videoHeight = videoHeight / 2 * 2;
        String crop;
        // Example: metadata of 720x1280 with fields of 1080x1920 gives a ratio of 0.5625 and a
        // finalVideoWidth of 1080. That is not wider than the source, so the result is
        // crop=1080:1920:0:0.
        if (finalVideoWidth > videoWidth) {
            int cropHeight = (int) (videoWidth / videoRatio);
            crop = String.format(Locale.getDefault(), "crop=%d:%d:%d:%d", videoWidth, cropHeight, 0, (videoHeight - cropHeight) / 2);
        } else {
            crop = String.format(Locale.getDefault(), "crop=%d:%d:%d:%d", finalVideoWidth, videoHeight, (videoWidth - finalVideoWidth) / 2, 0);
        }
        FLog.e("视频分辨率：" + crop);
        // The end time is given in seconds, e.g. 5 gives -to 5. Both
        // %s placeholders (input, then output) are filled by the caller.
        commend.append("-i %s -vcodec copy -acodec copy -ss 00:00:00 -to " + duration + " -vf ");
        commend.append(crop);
        commend.append(" -scodec copy -acodec copy -vcodec copy -aspect 910:1299 -acodec copy -c:v libx264 -crf 17 -preset veryfast -y %s");
        FLog.e("裁剪命令：" + commend.toString());
        return commend.toString();
    }

    /**
     * 得到视频裁剪命令Cv
     *
     * @param videoPath  视频路径
     * @return 新的视频命令
     */
    public String generateCropCvVideoPath(int width, int height, int duration, String videoPath) {
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        String videoWidth = "0";
        String videoHeight = "0";
        try {
            if (videoPath != null) {
                mmr.setDataSource(videoPath);
            }
            videoWidth = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            videoHeight = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
        } catch (Exception ignore) {
        } finally {
            // release() declares IOException on newer API levels.
            try {
                mmr.release();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        FLog.e(videoWidth + "原视频宽高：" + videoHeight);
        FLog.e(width + "原视频宽高new：" + height);
        StringBuilder commend = new StringBuilder();
        commend.append("-i %s");
        // A duration of 0 adds no -ss or -to, so the whole length is kept. A duration of 10 keeps
        // the first ten seconds.
        if(duration!=0){
            commend.append(" -vcodec copy -acodec copy -ss 00:00:00 -to "+duration);
        }
        commend.append(" -vf ");
        commend.append("scale=").append(width).append(":").append(height);
        commend.append(" -scodec copy -acodec copy -vcodec copy -aspect ");
        commend.append(width).append(":").append(height);
        commend.append(" -acodec copy -c:v libx264 -crf 17 -preset veryfast -y %s");
        FLog.e("视频裁剪地址" + commend.toString());
        return commend.toString();
    }

    /**
     * 得到视频裁剪命令Cv
     * @param videoPath  视频路径
     * @param targetWidth  目标宽度
     * @param targetHeight 目标高度
     * @return 新的视频命名
     */
    public String generateCropCvVideoPath(int targetWidth, int targetHeight, String videoPath) {
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        int videoWidth = 0;
        int videoHeight = 0;
        try {
            if (videoPath != null) {
                mmr.setDataSource(videoPath);
            }
            String width = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            videoWidth = Integer.parseInt(width);
            String height = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
            videoHeight = Integer.parseInt(height);
        } catch (Exception ignore) {
        } finally {
            // release() declares IOException on newer API levels.
            try {
                mmr.release();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        FLog.e(targetWidth + "宽高" + targetHeight + "裁剪新视频：" + videoWidth + "宽高" + videoHeight);
        StringBuilder commend = new StringBuilder();
        int width, height, x, y;
        // Full width is kept unless the resulting height exceeds the video. Example: 1080x1920 at
        // 1:1 gives 1080:1080 with y 420. 1920x1080 at 9:16 gives width 606, height 1080, and x
        // and y both 0. If metadata fails, both sizes stay 0.
        double ratio = (double) targetWidth / targetHeight;
        height = (int) (videoWidth / ratio);
        //裁剪
        if (height > videoHeight) {
            width = (int) (videoHeight * ratio) / 2 * 2;
            height = videoHeight;
            x = 0;
            y = videoHeight - height;
        } else {
            width = videoWidth;
            x = 0;
            y = (videoHeight - height) / 2;
        }

        // -y comes before -i. The first %s is the input and the second is the output, both filled
        // by the caller, and no encoder options are added.
        commend.append("-y -i %s -vf crop=w=")
                .append(width).append(":")
                .append("h=").append(height).append(":")
                .append("x=").append(x).append(":")
                .append("y=").append(y)
                .append(" %s");
        FLog.e("裁剪新视频："  + commend.toString());
        return commend.toString();
    }



    /**
     * View转bitmap
     *
     * @param view         布局
     * @param targetSize   目标宽度
     * @param targetHeight 目标高度
     */
    public String generateFromViewToImagePath(Context context, View view, int targetSize, float targetHeight) throws FileNotFoundException {
        FLog.e("drawPath", "view getWidth=" + view.getWidth() + " view getHeight=" + view.getHeight());
        Bitmap viewBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(viewBitmap);
        view.draw(canvas);
        Matrix matrix = new Matrix();
        // The scale factors map the bitmap onto the target size, so 540x960 to 1080x1920 gives 2
        // and 2. The true argument asks for filtered scaling.
        matrix.postScale(targetSize * 1.0f / viewBitmap.getWidth(), targetHeight * 1.0f / viewBitmap.getHeight());
        Bitmap resizeBitmap = Bitmap.createBitmap(viewBitmap, 0, 0, viewBitmap.getWidth(), viewBitmap.getHeight(), matrix, true);
        String outputPath = RomUtils.getSDPath(context) + File.separator + "TXUGC/" + System.currentTimeMillis() + ".png";
        // Throws FileNotFoundException if the file cannot be created, for example when the TXUGC
        // folder does not exist.
        FileOutputStream fileOutputStream = new FileOutputStream(new File(outputPath));
        try {
            // PNG is lossless, so the quality value of 100 has no effect.
            resizeBitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
        } finally {
            try {
                // The stream is closed in finally so it is released even if compress throws.
                fileOutputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (resizeBitmap != null)
            resizeBitmap.recycle();
        return outputPath;
    }

    /**
     * path转bitmap
     *
     * @param path         图片路径
     * @param targetSize   目标宽度
     * @param targetHeight 目标高度
     */
    public String generateFromPathToImagePath(Context context, String path, int targetSize, float targetHeight) throws FileNotFoundException {
        Bitmap viewBitmap = BitmapFactory.decodeFile(path);
        Matrix matrix = new Matrix();
        matrix.postScale(targetSize * 1.0f / viewBitmap.getWidth(), targetHeight * 1.0f / viewBitmap.getHeight());
        Bitmap resizeBitmap = Bitmap.createBitmap(viewBitmap, 0, 0, viewBitmap.getWidth(), viewBitmap.getHeight(), matrix, true);
        String outputPath = RomUtils.getSDPath(context) + File.separator + "TXUGC/" + System.currentTimeMillis() + ".png";
        FileOutputStream fileOutputStream = new FileOutputStream(new File(outputPath));
        try {
            resizeBitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
        } finally {
            try {
                fileOutputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (resizeBitmap != null)
            resizeBitmap.recycle();
        return outputPath;
    }

    /**
     * 得到视频叠加图片
     *
     * @param videoPath    视频路径
     * @param overlayPath 叠加图片路径
     * @return 新的视频叠加图片
     */
    public  List<String> overlayImageVideoPath(String videoPath, String overlayPath) {
        String overlay = String.format(Locale.getDefault(), "overlay=%d:%d", 0, 0);
        List<String> strings = new ArrayList<>();
        strings.add("-i");
        strings.add(videoPath);
        strings.add("-i");
        strings.add(overlayPath);
        strings.add("-filter_complex");
        strings.add(overlay);
        strings.add("-acodec");
        strings.add("copy");
        strings.addAll(generateCodecParams(videoPath));
        return strings;
    }


    /**
     * 得到去除声音的视频
     *
     * @param videoPath 视频path
     * @return 新的视频
     */
    public List<String> generateUnVoiceVideo(String videoPath) {
        List<String> strings = new ArrayList<>();
        strings.add("-i");
        strings.add(videoPath);
        strings.add("-acodec");
        strings.add("copy");
        // -an drops all audio, so the output carries video only.
        strings.add("-an");
        strings.addAll(generateCodecParams(videoPath));
        return strings;
    }

    /**
     * 得到1:1的视频裁剪
     *
     * @param videoPath  视频path
     * @param x           裁剪x
     * @param y           裁剪y
     * @param width       裁剪宽
     * @param height      裁剪高
     * @return 新的视频
     */
    public  List<String> generateCropOneToOneVideoPath(String videoPath, int x, int y, int width, int height) {
        FLog.e("drawPath", "mVideoOutputPath=" + videoPath);
        if (!LanSongFileUtil.fileExist(videoPath)) {
            return null;
        }
        List<String> strings = new ArrayList<>();
        finalVideoWidth = width;
        videoHeight = height;
        String crop = String.format(Locale.getDefault(), "crop=%d:%d:%d:%d", finalVideoWidth, videoHeight, x, y);
        strings.add("-i");
        strings.add(videoPath);
        strings.add("-vf");
        strings.add(crop);
        strings.add("-acodec");
        strings.add("copy");
        strings.addAll(generateCodecParams(videoPath));
        return strings;
    }

    /**
     * @param completeTimeMs 执行的时间
     * @param videoDuration  视频的时长
     * @param rate           进度
     * @return 获取执行百分比
     */
    public String getCompletePercentage(int completeTimeMs, int videoDuration, long rate) {
        String p = null;
        try {
            BigDecimal a = new BigDecimal(rate);
            BigDecimal b = new BigDecimal(videoDuration).multiply(new BigDecimal(completeTimeMs));
            p = b.divide(a, 0, BigDecimal.ROUND_HALF_UP).toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return p;
    }

}
