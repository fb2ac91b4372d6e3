package com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.widgets;

/**
 * A section title entry of the list SectionDecoration draws headers for.
 */
public class TitleBean {
}
