/*
 * Extends SimpleExoPlayer and implements MultiSticker by forwarding each sticker call to one
 * Sticker object, which is created on demand. The call order is mallocStickers, then the sticker
 * operations, then releaseStickers. Before allocation, most sticker methods return -1, 0 or false
 * instead of failing. The effectIds map caches the id returned for each name and photo path pair,
 * so adding the same sticker again reuses its id. The nested Builder collects ExoPlayer components
 * and passes them to SimpleExoPlayer.Builder, and it may build only once.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.sticker;

import android.content.Context;
import android.os.Looper;

import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.LoadControl;
import com.google.android.exoplayer2.RenderersFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.analytics.AnalyticsCollector;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.source.MediaSourceFactory;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.upstream.BandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Clock;

import java.util.HashMap;
import java.util.Map;

public class WujiStickerPlayer extends SimpleExoPlayer implements MultiSticker {
    /**
     * Maps the composite key from genStickerKey to the id that Sticker returned. It is created on
     * the first addSticker after allocation, so it can still be null in the deleting and clearing
     * paths.
     */
    private Map<String, Integer> effectIds;
    /**
     * Null until mallocStickers and again after releaseStickers. releaseStickers and setFrameInfo
     * use it without a null check, so they need a prior mallocStickers.
     */
    Sticker sticker = null;
    // 是否在最后一帧显示贴图
    private boolean showStickerOnLastFrame;

    /**
     * Only stored and returned here; no code in this class reads it.
     */
    private String videoId;

    protected WujiStickerPlayer(SimpleExoPlayer.Builder builder) {
        super(builder);
    }

    /**
     * Joins both values with a fixed separator, so "cat" and "/a.png" become "cat--xx--/a.png".
     * The same name with a different path gives a separate key and a separate sticker.
     */
    private String genStickerKey(String name, String photoPath) {
        return name + "--xx--" + photoPath; // 唯一key
    }

    @Override
    public int addSticker(String name, String photoPath) {
        if (sticker == null) {
            // -1 is also the failure value this method gets back from Sticker.addSticker.
            return -1;
        }
        if (effectIds == null) {
            effectIds = new HashMap<>();
        }
        String key = genStickerKey(name, photoPath);
        if (effectIds.containsKey(key)) {
            Integer integer = effectIds.get(key);
            return effectIds.get(key);  // 反复添加同一个贴图只有第一次生效
        } else {
            int stickerId = sticker.addSticker(name, photoPath);
            // Only successful ids are cached, so a failed add can be retried with the same name
            // and path.
            if (stickerId != -1) {
                effectIds.put(key, stickerId);
            }
            return stickerId;
        }
    }

    @Override
    public int deleteSticker(int stickerId) {
        if (sticker == null) {
            return -1;
        }
        // The Sticker delete runs first, and its result is returned whether or not the id was
        // found in the cache.
        int value = sticker.deleteSticker(stickerId);
        if (effectIds == null) {
            return value;
        }
        if (effectIds.size() <= 0) {
            return value;
        }
        String willRemoveSticker = null;
        // Reverse lookup by value that stops at the first match. If no entry matches,
        // willRemoveSticker stays null and HashMap.remove(null) leaves the map unchanged.
        for (Map.Entry<String, Integer> timbreKey : effectIds.entrySet()) {
            if (timbreKey.getValue() == stickerId) {
                willRemoveSticker = timbreKey.getKey();
                break;
            }
        }
        effectIds.remove(willRemoveSticker);
        return value;
    }

    @Override
    public boolean firstIsFace() {
        if (sticker == null) {
            return false;
        }
        return sticker.firstIsFace();
    }

    @Override
    public int getMaxStickerSize(int stickerId) {
        if (sticker == null) {
            // Without an allocated Sticker, both size getters report 0.
            return 0;
        }
        return sticker.getMaxStickerSize(stickerId);
    }

    @Override
    public int getMinStickerSize(int stickerId) {
        if (sticker == null) {
            return 0;
        }
        return sticker.getMinStickerSize(stickerId);
    }

    public String getVideoId() {
        return videoId;
    }

    public boolean isShowStickerOnLastFrame() {
        return showStickerOnLastFrame;
    }

    @Override
    public boolean mallocStickers() {
        // A second call without releaseStickers in between throws, so an allocated Sticker is
        // never silently replaced.
        if (sticker != null) {
            throw new RuntimeException("alredy alloced");
        }
        sticker = new Sticker();
        return sticker.mallocStickers();
    }

    @Override
    public int releaseStickers() {
        int value =  sticker.releaseStickers();
        // Resetting to null lets mallocStickers run again. The cleared ids belonged to the
        // released Sticker and would not be valid for a new one.
        sticker = null;
        if (effectIds != null) {
            effectIds.clear();
        }
        return value;
    }

    public void removeAllStickers() {
        if (sticker == null) {
            return;
        }
        if (effectIds == null) {
            return;
        }
        // Deletes every cached id through Sticker and ignores each result, then empties the cache.
        // The Sticker itself stays allocated.
        for (Map.Entry<String, Integer> timbreKey : effectIds.entrySet()) {
            sticker.deleteSticker(timbreKey.getValue());
        }
        effectIds.clear();
    }

    @Override
    public int setFrameInfo(String frameInfo) {
        int value =  sticker.setFrameInfo(frameInfo);
        // Inverts the result, so a Sticker result of 0 becomes 1 and any other value, such as -1,
        // becomes 0.
        return (value == 0) ? 1 : 0;
    }

    @Override
    public int setMaxStickerSize(int stickerId, int maxSize) {
        if (sticker == null) {
            return 0;
        }
        return sticker.setMaxStickerSize(stickerId, maxSize);
    }

    @Override
    public int setMinStickerSize(int stickerId, int minSize) {
        if (sticker == null) {
            return 0;
        }
        return sticker.setMinStickerSize(stickerId, minSize);
    }

    public void setShowStickerOnLastFrame(boolean showStickerOnLastFrame) {
        this.showStickerOnLastFrame = showStickerOnLastFrame;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public boolean stickerInited() {
        // True only when a Sticker exists and reports at least one frame; it is false right after
        // allocation until frames are counted.
        return sticker != null && sticker.getFrameCount() > 0;
    }

    @Override
    public boolean stickerIsOn(int stickerId) {
        if (sticker == null) {
            return false;
        }
        return sticker.stickerIsOn(stickerId);
    }

    @Override
    public int turnOffSticker(int stickerId) {
        // Like turnOnSticker, it returns -1 while no Sticker is allocated.
        if (sticker == null) {
            return -1;
        }
        return sticker.turnOffSticker(stickerId);
    }

    @Override
    public int turnOnSticker(int stickerId) {
        if (sticker == null) {
            return -1;
        }
        return sticker.turnOnSticker(stickerId);
    }


    /**
     * A builder for {@link WujiStickerPlayer} instances.
     *
     * <p>See {@link #Builder(Context, RenderersFactory)} for the list of default values.
     */
    public static final class Builder {
        /**
         * Context and renderers factory are fixed at construction. The other fields are defaults
         * that the setters below can replace until build is called.
         */
        private final Context context;
        private final RenderersFactory renderersFactory;

        private Clock clock;
        private TrackSelector trackSelector;
        private LoadControl loadControl;
        private BandwidthMeter bandwidthMeter;
        private Looper looper;
        private AnalyticsCollector analyticsCollector;
        private boolean useLazyPreparation;
        /**
         * Set by build; after that, every setter's checkState throws IllegalStateException.
         */
        private boolean buildCalled;

        /**
         * Supplies defaults: DefaultTrackSelector, DefaultMediaSourceFactory, DefaultLoadControl,
         * the singleton DefaultBandwidthMeter, and an AnalyticsCollector on Clock.DEFAULT.
         */
        public Builder(Context context, RenderersFactory renderersFactory) {
            this(
                    context,
                    renderersFactory,
                    new DefaultTrackSelector(context),
                    new DefaultMediaSourceFactory(context),
                    new DefaultLoadControl(),
                    DefaultBandwidthMeter.getSingletonInstance(context),
                    new AnalyticsCollector(Clock.DEFAULT));
        }

        public Builder(Context context) {
            // Adds a DefaultRenderersFactory for the same context, then falls through to the
            // constructor above for the remaining defaults.
            this(context, new DefaultRenderersFactory(context));
        }

        /**
         * Creates a builder with a custom {@link RenderersFactory}, {@link TrackSelector}, {@link MediaSourceFactory}, {@link LoadControl}, {@link BandwidthMeter} and {@link
         * AnalyticsCollector}.
         *
         * @param context                 A {@link Context}.
         * @param renderersFactory        A factory for creating renderers to be used by
         *                                the player.
         * @param trackSelector           A {@link TrackSelector}.
         * @param mediaSourceFactory      A factory for creating media sources.
         * @param loadControl             A {@link LoadControl}.
         * @param bandwidthMeter          A {@link BandwidthMeter}.
         * @param analyticsCollector      An {@link AnalyticsCollector}.
         */
        public Builder(
                Context context,
                RenderersFactory renderersFactory,
                TrackSelector trackSelector,
                MediaSourceFactory mediaSourceFactory,
                LoadControl loadControl,
                BandwidthMeter bandwidthMeter,
                AnalyticsCollector analyticsCollector) {
            this.context = context;
            this.renderersFactory = renderersFactory;
            this.trackSelector = trackSelector;
            this.loadControl = loadControl;
            this.bandwidthMeter = bandwidthMeter;
            this.looper = looper;
            this.analyticsCollector = analyticsCollector;
            this.useLazyPreparation = useLazyPreparation;
            this.clock = clock;
        }

        /**
         * Builds a {@link WujiStickerPlayer} instance.
         */
        public WujiStickerPlayer build() {
            // A second build call fails here, so one Builder yields at most one player.
            Assertions.checkState(!buildCalled);
            buildCalled = true;
            SimpleExoPlayer.Builder builder =
                    new SimpleExoPlayer.Builder(context, renderersFactory)
                            .setTrackSelector(trackSelector)
                            .setLoadControl(loadControl)
                            .setBandwidthMeter(bandwidthMeter)
                            .setAnalyticsCollector(analyticsCollector);
            // Looper and clock are passed on only when non-null, otherwise SimpleExoPlayer.Builder
            // keeps its own defaults.
            if (looper != null) {
                builder.setLooper(looper);
            }
            if (clock != null) {
                builder.setClock(clock);
            }
            return new WujiStickerPlayer(builder);
        }


        /**
         * Each setter returns this so calls can be chained, and each is rejected once build has
         * run.
         */
        public WujiStickerPlayer.Builder setAnalyticsCollector(AnalyticsCollector analyticsCollector) {
            Assertions.checkState(!buildCalled);
            this.analyticsCollector = analyticsCollector;
            return this;
        }

        public WujiStickerPlayer.Builder setBandwidthMeter(BandwidthMeter bandwidthMeter) {
            Assertions.checkState(!buildCalled);
            this.bandwidthMeter = bandwidthMeter;
            return this;
        }

        public WujiStickerPlayer.Builder setClock(Clock clock) {
            Assertions.checkState(!buildCalled);
            this.clock = clock;
            return this;
        }

        public WujiStickerPlayer.Builder setLoadControl(LoadControl loadControl) {
            Assertions.checkState(!buildCalled);
            this.loadControl = loadControl;
            return this;
        }

        public WujiStickerPlayer.Builder setLooper(Looper looper) {
            Assertions.checkState(!buildCalled);
            this.looper = looper;
            return this;
        }

        public WujiStickerPlayer.Builder setTrackSelector(TrackSelector trackSelector) {
            Assertions.checkState(!buildCalled);
            this.trackSelector = trackSelector;
            return this;
        }

        public WujiStickerPlayer.Builder setUseLazyPreparation(boolean useLazyPreparation) {
            Assertions.checkState(!buildCalled);
            this.useLazyPreparation = useLazyPreparation;
            return this;
        }
    }
}
