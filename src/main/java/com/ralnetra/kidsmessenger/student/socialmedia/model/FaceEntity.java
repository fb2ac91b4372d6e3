package com.ralnetra.kidsmessenger.student.socialmedia.model;

/**
 * One face detected in the video at Timestamp (ms), as the face-detection result lists it. The
 * box is given in fractions (0..1) of the frame's width and height.
 */
public class FaceEntity {
    private Long Timestamp;
    private BoundingBox BoundingBox;

    public Long getTimestamp() {
        return Timestamp;
    }

    public BoundingBox getBoundingBox() {
        return BoundingBox;
    }

    public static class BoundingBox {
        private float Width;
        private float Height;
        private float Left;
        private float Top;

        public float getWidth() {
            return Width;
        }

        public float getHeight() {
            return Height;
        }

        public float getLeft() {
            return Left;
        }

        public float getTop() {
            return Top;
        }
    }
}
