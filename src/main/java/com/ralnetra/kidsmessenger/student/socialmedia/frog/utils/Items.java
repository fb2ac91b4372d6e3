package com.ralnetra.kidsmessenger.student.socialmedia.frog.utils;

import java.util.ArrayList;

/**
 * The mixed item list handed to the MultiType adapters (MultiType 3's Items).
 */
public class Items extends ArrayList<Object> {
}
