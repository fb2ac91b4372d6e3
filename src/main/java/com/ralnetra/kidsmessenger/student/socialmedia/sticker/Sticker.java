/*
 * Calls a native "sticker" library through JNI and keeps two native handles as long fields:
 * stickerHandel for one sticker made by init, and multiStickerHandel for a collection made by
 * mallocStickers. Public methods forward to private native methods and pass whichever handle
 * applies. Most of them are synchronized on the instance, so native calls on one object do not
 * overlap. init must run before getBitMap or getMatrix, and release frees both handles so that
 * init can run again. The multi-sticker methods pass multiStickerHandel as it stands, and it stays
 * 0 until mallocStickers stores a non-zero handle.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.sticker;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public class Sticker implements MultiSticker{
    /**
     * Values for init's bitmapFormat. init turns them into formatRGB, and getBitMap inverts that
     * into its isBGRA flag.
     */
    public  final static int BITMAP_FORMAT_RGBA = 0;
    public final static int BITMAP_FORMAT_BGRA = 1;
    private int imageWidth;
    private int imageHeight;
    /**
     * Two frame buffers sized by init, which getBitMap hands out in turn.
     */
    private Bitmap[] bitmaps;
    /**
     * Set by init and reset to 0 by release.
     */
    private long stickerHandel;
    long t1,t2;
    private boolean formatRGB;
    private  final long imagehandel=0;
    double sum_mat=0;
    double sum_bitmap=0;
    /**
     * True between a successful init and the next release. release returns -1 while it is false.
     */
    private boolean inited=false;
    /**
     * Always 0 or 1, because getBitMap advances it modulo 2.
     */
    private int bitmapIndex=0;
    @Override
    public synchronized int addSticker(String sticker_config,String user_path) {
        return jniaddSticker(sticker_config,user_path,multiStickerHandel);
    }

    @Override
    public synchronized int deleteSticker(int index) {
        return jnideteteSticker(index,multiStickerHandel);
    }
    /**
     * The long arguments are the handle values returned by createSticker or mallocMultiSticker.
     */
    private  synchronized native int getMatrix(int frameID, float[] matrix,long stickerHandel);
    private synchronized native Bitmap createBitmap(int width, int height);
    private synchronized native long createSticker(String key,String reg_config,String sticker_config);
    private synchronized native int getBitMap(Bitmap bitmap,long sticker,long timestamp, boolean isBGRA);
    public synchronized native Bitmap getBitmap(int index,long multi_sticker_handel);
    private synchronized native int getFrameHeight(long sticker,long multi_sticker_handel);
    private synchronized native int getFrameWidth(long sticker,long multi_sticker_handel);
    private synchronized native int getFrameCount(long sticker,long multi_sticker_handel);
    private synchronized native double getFps(long sticker,long multi_sticker_handel);
    private synchronized native void release(long handel);
    private synchronized native void save(long handel,String frame_info_save_path);
    /**
     * 0 means no collection is allocated. mallocStickers sets it and releaseStickers clears it.
     */
    private long multiStickerHandel=0;
    private  synchronized native long mallocMultiSticker();
    private synchronized native int releaseMultiSticker(long multiStickerHandel);
    private synchronized native boolean jnifirstIsface(long multiStickerHandel);
    private synchronized native  int jnisetFrameInfo(String frame_info_path,long multiStickerHandel);
    private synchronized native int jniaddSticker(String sticker_config,String user_path,long multi_sticker_handel);
    private synchronized native int jnideteteSticker(int index,long multi_sticker_handel);

    private synchronized native   int jnigetMaxStickerSize(int index,long multi_sticker_handel);
     private synchronized native   int jnisetMaxStickerSize(int index,int sticker_size,long multi_sticker_handel);
     private synchronized native  int jnisetMinStickerSize(int index,int sticker_size,long multi_sticker_handel);
     private synchronized native  boolean jnistickerIsOn(int index,long multi_sticker_handel);
     private synchronized native int jniturnOnSticker(int index,long multi_sticker_handel);
      private synchronized native int jniturnOffSticker(int index,long multi_sticker_handel);
      private synchronized native  int jnigetMinStickerSize(int index,long multi_sticker_handel);
@Override
    public synchronized int getMaxStickerSize(int index) {
        return jnigetMaxStickerSize(index, multiStickerHandel);
    }

    @Override
    public synchronized int getMinStickerSize(int index) {
        return  jnigetMinStickerSize(index,multiStickerHandel);
    }

    @Override
    public synchronized int setMaxStickerSize(int index, int sticker_size) {
        return jnisetMaxStickerSize(index,sticker_size,multiStickerHandel);
    }

    @Override
    public synchronized int setMinStickerSize(int index, int sticker_size) {
        return jnisetMinStickerSize(index,sticker_size,multiStickerHandel);
    }

    @Override
    public synchronized boolean stickerIsOn(int index) {
        jnistickerIsOn(index,multiStickerHandel);
        return false;
    }

    @Override
    public synchronized int turnOnSticker(int index) {
        return jniturnOnSticker(index,multiStickerHandel);

    }

    @Override
    public synchronized int turnOffSticker(int index) {
        return jniturnOffSticker(index,multiStickerHandel);
    }


    @Override
    public synchronized  boolean firstIsFace(){
        return jnifirstIsface(multiStickerHandel);
    }

    @Override
    public synchronized boolean mallocStickers(){
       // Stores the native result before testing it, so the field holds the result even when it is
       // 0 and the method returns false.
       return (multiStickerHandel=mallocMultiSticker())!=0;

    }
    @Override
    public synchronized int releaseStickers() {
        // Returns 1 when nothing is allocated, so a repeated call does not pass the same handle to
        // releaseMultiSticker twice.
        if(multiStickerHandel==0){
            return 1;
        }
        releaseMultiSticker(multiStickerHandel);
        // Later calls pass 0 instead of the freed handle.
        multiStickerHandel=0;
        return  0;
    }
    @Override
    public synchronized  int setFrameInfo(String frame_info_path) {
        // Any non-zero native code becomes -1, so callers see only 0 or -1.
        int errcode=jnisetFrameInfo(frame_info_path,multiStickerHandel);
        if(errcode==0) {
            return 0;
        }
        return -1;
    }

    /**
     * The native call returns nothing, so any result comes back through the arrays the caller
     * passes in.
     */
    public synchronized void getTimestamps(long[] timestamps, int[] frame_indexs) {
        jnigetTimestamps(timestamps,frame_indexs,multiStickerHandel);
    }
    /**
     * The caller picks the byte order here. Unlike getBitMap, this method does not consult
     * formatRGB.
     */
    public synchronized void getBitmaps(long timestamp,Bitmap[] bitmaps,boolean[] isStickers,boolean isBGRA) {
        jnigetBitmaps(timestamp,bitmaps,isStickers,multiStickerHandel,isBGRA);
    }

    private synchronized native void jnigetTimestamps(long[] timestamps,int[] frame_indexs,long multiStickerHandel);
    private synchronized native void jnigetBitmaps(long timestamp,Bitmap[] bitmaps,boolean[] isStickers,long multi_sticker_handel,boolean isBGRA);
/*
* 加载 sticker 本地库
* */
    static {
        // Runs once when the class initializes, before any native method can be called. If the
        // library is not found, the JVM throws UnsatisfiedLinkError.
        System.loadLibrary("sticker");
    }
//初始化时运行一次
    public synchronized int init(String key_config,String reg_config,String sticker_config,int bitmapFormat){
        // Only the first call after construction or release() does any work; later calls return
        // -1 and leave the handle and bitmaps as they are.
        if(inited==true){
            return -1;
        }
        stickerHandel=createSticker(key_config,reg_config,sticker_config);
        // The size read here fixes both buffers. They are not reallocated unless release and init
        // run again.
        imageHeight=getFrameHeight();
        imageWidth=getFrameWidth();
        bitmaps=new Bitmap[2];
        bitmaps[0]=createBitmap(imageWidth ,imageHeight);
        bitmaps[1]=createBitmap(imageWidth ,imageHeight);
        // Any value other than the two constants is treated as BGRA. For example, bitmapFormat 7
        // sets formatRGB to false.
        switch (bitmapFormat){
            case BITMAP_FORMAT_BGRA:
                formatRGB =false;
                break;
            case  BITMAP_FORMAT_RGBA:
                formatRGB =true;
                break;
            default:
                formatRGB =false;
        }

        inited=true;
        return 0;
    }


    public synchronized int release(){
        if(inited==false){
            return -1;
        }
        // Frees the single sticker first and then the collection. The result of releaseStickers is
        // ignored, so release returns 0 even when no collection was allocated.
        release(stickerHandel);
        stickerHandel=0;
        releaseStickers();
        inited=false;
        return 0;
    }
    /*
 * 获取指定时间戳的帧图像，两个位图轮换使用，失败返回null
 * */
    public  synchronized Bitmap getBitMap(long timestamp){
        // Valid only after init. Before init, bitmaps is null and this line throws
        // NullPointerException.
        Bitmap bitmap=bitmaps[bitmapIndex];
        // A non-zero native result returns null and leaves bitmapIndex unchanged, so the same
        // buffer is filled on the next call.
        if(getBitMap(bitmap,stickerHandel,timestamp,!formatRGB)!=0){
            return null;
        }
        // The returned bitmap is not written again until the call after next. Call one returns
        // bitmaps[0], call two returns bitmaps[1], and call three returns bitmaps[0] again.
        bitmapIndex=(bitmapIndex+1)%2;
        return bitmap;
    }
    /*
    * 通过本地库获取第index个效果的矩阵，写入matrix
    * */
    public  synchronized  int getMatrix(int index, float[] matrix){
          // The native overload writes into the caller's matrix array and returns its status.
          return getMatrix(index,matrix,stickerHandel);
    }


    /**
     * Each frame getter passes both handles. init calls the width and height getters right after
     * createSticker, with whatever multiStickerHandel holds at that moment.
     */
    public  synchronized int getFrameWidth(){
        return getFrameWidth(stickerHandel,multiStickerHandel);
    }
    public   synchronized  int getFrameHeight(){
        return getFrameHeight(stickerHandel,multiStickerHandel);
    }
    public synchronized  int getFrameCount(){
        return getFrameCount(stickerHandel,multiStickerHandel);
    }
    public synchronized double getFps(){
        return getFps(stickerHandel,multiStickerHandel);
    }


    /**
     * Not synchronized. It replaces the format init chose and takes effect on the next getBitMap.
     */
    public void setFormatRGB(boolean formatRGB) {
        this.formatRGB = formatRGB;
    }

    /**
     * Request code handed back to the activity's permission result callback to identify this
     * request.
     */
    private static final int  REQUEST_EXTERNAL_STORAGE = 1;
    private static final String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * Checks only the write permission. When it is missing, it asks for both read and write in one
     * dialog, and the answer arrives later in the activity's onRequestPermissionsResult, not here.
     */
    public static synchronized void verifyStoragePermissions(Activity activity) {

        try {
            //检测是否有写的权限
            int permission = ContextCompat.checkSelfPermission(activity,
                    "android.permission.WRITE_EXTERNAL_STORAGE");
            if (permission != PackageManager.PERMISSION_GRANTED) {
                // 没有写的权限，去申请写的权限，会弹出对话框
                ActivityCompat.requestPermissions(activity, PERMISSIONS_STORAGE,REQUEST_EXTERNAL_STORAGE);
            }
        }
        catch (Exception e){
            // The exception is printed and swallowed, so callers get no sign of failure.
            e.printStackTrace();
        }
    }
}
