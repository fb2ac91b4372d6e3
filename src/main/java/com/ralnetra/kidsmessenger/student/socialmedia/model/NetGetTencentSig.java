package com.ralnetra.kidsmessenger.student.socialmedia.model;

/**
 * Answer of getTencentSignature, which nothing calls; no field of it is read.
 */
public class NetGetTencentSig {
}
