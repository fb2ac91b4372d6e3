package com.ralnetra.kidsmessenger.student.socialmedia.util;

import androidx.core.content.FileProvider;

/**
 * 自定义FileProvider
 */
public class FileProviderUtils extends FileProvider {
}
