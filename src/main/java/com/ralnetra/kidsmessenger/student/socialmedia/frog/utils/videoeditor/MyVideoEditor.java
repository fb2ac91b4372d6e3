package com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.videoeditor;

/**
 * The send screen's video editor; the editing itself runs through FrogVideoEditor.
 */
public class MyVideoEditor {
}
