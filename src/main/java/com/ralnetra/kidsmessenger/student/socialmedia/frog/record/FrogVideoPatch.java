package com.ralnetra.kidsmessenger.student.socialmedia.frog.record;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FrogVideoPatch {

    /**
     * One KiB; buffer sizes and the minimum source size are multiples of it.
     */
    final static int FILE_SIZE_K = 1024;
    /**
     * Serves both as the end-of-stream value from InputStream.read and as the not-found result of
     * findHttpInBytes.
     */
    final static int ERROR_CODE = -1;

    /**
     * True when either source is null or missing, shorter than 200 KiB (204800 bytes), or longer
     * than Integer.MAX_VALUE, since makePatch casts lengths and offsets to int. The || chain stops
     * before length() is called on a null file.
     */
    static boolean checkSrcFilesInvalid(File file1,
                                        File file2, File patchFile) {
        boolean invalid = false;

        invalid = file1 == null || !file1.exists();

        invalid = invalid || file2 == null || !file2.exists();

        invalid = invalid || file1.length() < FILE_SIZE_K * 200
                || file2.length() < FILE_SIZE_K * 200;

        invalid = invalid || file1.length() > Integer.MAX_VALUE
                || file2.length() > Integer.MAX_VALUE;

        return invalid;
    }

    /**
     * Joins every path but the last, in array order, into the last path, which is deleted and
     * recreated first. Fewer than three entries (two inputs plus the output) return without
     * touching anything. An unreadable input throws IOException after the earlier inputs are
     * written, and the finally block still closes both streams.
     */
    public static void compoundFile(String[] files) throws IOException {

        if(files.length < 3) return;

        int length = files.length;

        byte[] data = new byte[FILE_SIZE_K * 100];

        File dstFile = new File(files[length - 1]);
        dstFile.delete();
        dstFile.createNewFile();
        OutputStream ops = new BufferedOutputStream(new FileOutputStream(dstFile));
        InputStream ips = null;

        try {
            for (int i = 0; i < length-1; i++){
                // Each input is copied fully in 100 KiB chunks and closed before the next one
                // opens; ips keeps the current one so finally can close it on failure.
                ips = new BufferedInputStream(new FileInputStream(new File(files[i])));

                int readSize = 0;
                while ((readSize = ips.read(data, 0, data.length)) != ERROR_CODE) {
                    ops.write(data, 0, readSize);
                }


                ips.close();
            }
        } finally {
            try {
                if (ips != null) ips.close();
            } finally {
                ops.close();
            }
        }
    }

    /**
     * True for null, empty or whitespace-only text such as "  ".
     */
    public static boolean stringIsEmpty( String value ) {
        return null == value || value.trim().isEmpty();
    }

    /**
     * Returns silently when either path is blank or src does not exist. I/O failures are printed,
     * not thrown, so a failed copy only shows in the log.
     */
    public static void copyFile(String src, String dst) {
        if( stringIsEmpty( src ) || stringIsEmpty( dst ) ) return;

        File srcFile = new File( src );

        if( !srcFile.exists() ) return;

        File newFile = new File( dst );

        // An existing destination is deleted and recreated before it is written.
        if( newFile.exists() ){
            try{
                newFile.delete();
                newFile.createNewFile();
            }catch ( IOException ioe ){
                ioe.printStackTrace();
            }
        }

        InputStream ips = null;
        OutputStream ops = null;

        try{
            byte[] buff = new byte[ 4096 ];

            ips = new BufferedInputStream( new FileInputStream( srcFile ) );
            ops = new BufferedOutputStream( new FileOutputStream( newFile ) );

            int readSize = 0;
            while( ( readSize = ips.read( buff ) ) != ERROR_CODE ){
                ops.write( buff, 0, readSize );
            }
        } catch( Exception e ){
            e.printStackTrace();
        } finally {
            try{
                if( ips != null ){
                    ips.close();
                }
            }catch ( IOException ioe ) {
                ioe.printStackTrace();
            }

            try{
                if( ops != null ){
                    ops.close();
                }
            }catch( IOException ioe ){
                ioe.printStackTrace();
            }
        }

    }

    /**
     * Writes src's bytes from offset to its end into dst, e.g. a 1000-byte src with offset 400
     * gives a 600-byte dst. When offset is at or past src's length, dst is not opened.
     */
    public static void diffFile(long offset, File src, File dst) throws IOException {

        if( src.length() <= offset ) return;

        OutputStream ops = new BufferedOutputStream(new FileOutputStream(dst));
        InputStream ips = new BufferedInputStream(new FileInputStream(src));

        ips.skip(offset);

        byte[] buff = new byte[ FILE_SIZE_K * 100 ];

        int readSize = 0;
        while( ( readSize = ips.read( buff, 0, buff.length ) ) != ERROR_CODE ){
            ops.write( buff, 0, readSize );
        }

        ops.close();

        ips.close();

    }

    /**
     * Returns false when the sources fail the size checks or either marker is missing from the
     * searched range. Once a marker search has begun, the patch file already exists.
     */
    static boolean makePatch(File file1, File file2, File patchFile) throws IOException {

        if(checkSrcFilesInvalid(file1, file2, patchFile)) return false;
        int value1 = 0, value2 = 0;

        OutputStream ops = new BufferedOutputStream(
                new FileOutputStream(patchFile));

        InputStream ips1 = new BufferedInputStream(new FileInputStream(file1));
        byte[] buffTu = new byte[FILE_SIZE_K];
        // Only this single read of up to 1 KiB of file1 is searched for the marker.
        ips1.read(buffTu);

        value1 = findHttpInBytes(buffTu);

        System.out.print("--------------findHttpInBytes---before----------------"+value1 +"\n");

        if(value1 == ERROR_CODE) {
            ips1.close();
            ops.close();
            return false;
        }

        //Write the location of the first file
        ops.write(intToBytes(value1));

        InputStream ips2 = new BufferedInputStream(new FileInputStream(file2));
        // file2 is searched in one read of up to 100 KiB; readSize records how far ips2 has
        // advanced, which the skip below depends on.
        buffTu = new byte[FILE_SIZE_K * 100];
        int readSize = ips2.read(buffTu);

        value2 = findHttpInBytes(buffTu);

        System.out.print("--------------findHttpInBytes-------------------"+value2 +"\n");

        if(value2 == ERROR_CODE) {
            ips2.close();
            ips1.close();
            ops.close();
            return false;
        }

        //Write the location of the second file
        ops.write(intToBytes(value2));

        //Write the part of the second file before its address
        byte[] head = new byte[value2];
        // value2 is below readSize, so every head byte comes from the buffer already read.
        for (int i = 0; i < value2; i++) {
            head[i] = buffTu[i];
        }

        ops.write(head, 0, value2);

        // ss is the rebuilt file's length before the tail: the head (value2) plus file1 from
        // value1 to its end; the two FILE_SIZE_K terms cancel. Example: value1 100, value2 150,
        // file1 300000 bytes and file2 400000 bytes give ss 300050 and remain 99950.
        int ss = (int) (value2 + FILE_SIZE_K - value1 + file1.length() - FILE_SIZE_K);
        // ips2 has already consumed readSize bytes, so skipping file2.length - remain - readSize
        // leaves it at offset ss; with readSize 102400 in the example that skip is 197650.
        int remain = (int) (file2.length() - ss);

        //Write the tail of the second file to the incremental package
        ips2.skip(file2.length() - remain - readSize);

        buffTu = new byte[remain];
        ips2.read(buffTu, 0, buffTu.length);

        ops.write(buffTu, 0, buffTu.length);

        ops.close();

        ips2.close();

        ips1.close();

        System.out.print("--------------write-------------------"+remain +"\n");

        return true;
    }

    /* Reads the first 4 bytes as a big-endian int */
    public static int bytesToInt(byte[] bytes) {
        int addr = 0;

        for (int i = 0; i < 4; i++) {
            // Example: bytes {0, 0, 1, 2} give (1 << 8) + 2 = 258; the & 0xFF keeps negative bytes
            // from sign-extending into the upper bits.
            addr += (bytes[i] & 0x000000FF) << (8 * (3 - i));
        }
        return addr;
    }

    /* http:// bytes */
    final static Byte[] BYTES_CHECK = new Byte[] { 'h', 't', 't', 'p', ':', '/', '/' };

    static int findHttpInBytes(byte[] bytes) {
        if (bytes.length == 0) {
            return ERROR_CODE;
        }

        int length = BYTES_CHECK.length;

        int status = -1;
        for (int i = 0; i < bytes.length; i++) {
            if ((bytes[i] == BYTES_CHECK[0] && status == -1)
                    || (bytes[i] == BYTES_CHECK[1] && status == 0)
                    || (bytes[i] == BYTES_CHECK[2] && status == 1)
                    || (bytes[i] == BYTES_CHECK[3] && status == 2)
                    || (bytes[i] == BYTES_CHECK[4] && status == 3)
                    || (bytes[i] == BYTES_CHECK[5] && status == 4)) {
                status++;
            } else if ((bytes[i] == BYTES_CHECK[length - 1] && status == length - 2)) {
                return i - 6;
            } else {
                status = -1;
            }
        }

        return ERROR_CODE;
    }

    /**
     * Big-endian inverse of bytesToInt: 258 becomes {0, 0, 1, 2}. makePatch writes both offsets in
     * this form.
     */
    public static byte[] intToBytes(int addr) {
        byte[] b = new byte[4];

        b[0] = (byte) ((addr >> 24) & 0xFF);
        b[1] = (byte) ((addr >> 16) & 0xFF);
        b[2] = (byte) ((addr >> 8) & 0xFF);
        b[3] = (byte) (addr & 0xFF);

        return b;
    }

    /**
     * Expects the patch to begin with the two offsets and then the head, in makePatch's order,
     * because the reads follow that layout exactly. Streams are closed in the try and again in
     * finally, so they are released when a read fails too.
     */
    static void getWholeFileFromPatch(File file1, File patch, File newFile)
            throws IOException {
        OutputStream ops = null;
        InputStream ips1 = null;
        InputStream ips2 = null;
        try {
            ops = new BufferedOutputStream(
                    new FileOutputStream(newFile));
            ips1 = new BufferedInputStream(new FileInputStream(patch));
            ips2 = new BufferedInputStream(new FileInputStream(file1));

            byte[] readbuf = new byte[4];
            ips1.read(readbuf);

            int srcFileFrom = bytesToInt(readbuf);

            ips1.read(readbuf);

            // This is the head length (value2 in makePatch), not the patch size, and it sizes the
            // head buffer.
            int patchLength = bytesToInt(readbuf);
            readbuf = new byte[patchLength];
            ips1.read(readbuf);

            //Write the file header of the patch
            ops.write(readbuf);

            //Point to the address of the previous file
            ips2.skip(srcFileFrom);

            //Write the rest of the previous file from that address
            byte[] buf = new byte[FILE_SIZE_K * 100];
            int readlen = 0;

            while ((readlen = ips2.read(buf, 0, buf.length)) != ERROR_CODE) {
                ops.write(buf, 0, readlen);
            }

            //Write the rest of the patch
            while ((readlen = ips1.read(buf, 0, buf.length)) != ERROR_CODE) {
                ops.write(buf, 0, readlen);
            }

            ops.close();

            ips2.close();

            ips1.close();

            System.out.print("-----------------before------------1---"+srcFileFrom +"\n");
            System.out.print("------------- ---before------------2---"+ patchLength +"\n");
            System.out.print("------------- ---before------------3---"+ newFile.length() +"\n");
        } finally {
            try {
                if (ops != null) ops.close();
            } finally {
                try {
                    if (ips2 != null) ips2.close();
                } finally {
                    if (ips1 != null) ips1.close();
                }
            }
        }

    }

    /**
     * args[0] picks the mode. If it contains "patch", getWholeFileFromPatch runs with args[1] as
     * the old file, args[2] as the patch and args[3] as the output. If it contains "subfile", the
     * remaining arguments go to compoundFile, with the last one as the output. Both checks run, so
     * a mode containing both words does both; missing arguments throw
     * ArrayIndexOutOfBoundsException.
     */
    public static void main(String[] args) throws IOException
    {

        System.out.print("------------java----run-------------------"+System.currentTimeMillis()+"\n");
        System.out.print("------------java----0-------------------"+args[0]+"\n");
        if(args[0].contains("patch")){
            System.out.print("------------java----1-------------------"+System.currentTimeMillis()+"\n");
            File file1 = new File(args[1]);
            File file2 = new File(args[2]);
            File file3 = new File(args[3]);
            getWholeFileFromPatch(file1, file2, file3);
        }

        if(args[0].contains("subfile")){
            System.out.print("------------java----1-------------------"+System.currentTimeMillis()+"\n");
            // Copies the arguments without the mode string.
            String[] strings = new String[args.length - 1];
            for (int i = 0; i < strings.length; i++) {
                strings[i] = args[i+1];
            }
            compoundFile(strings);
        }

        System.out.print("------------java----done-------------------"+System.currentTimeMillis()+"\n");
    }



}
