/*
 * Reads and writes whole files as bytes or strings, wrapping any failure in an IOException and
 * closing the stream in a finally block. writeString encodes as UTF-8 and hands off to writeBytes.
 * readString builds on readBytes and passes its null result through.
 */
package app.telveren;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public abstract class FileUtils {
   public static void writeBytes(File file, byte[] data, boolean append) throws IOException {
      FileOutputStream fos = null;

      try {
         // Creates missing parent directories first; a path with no parent makes getParentFile
         // return null, which ends as an IOException.
         if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
         }

         fos = new FileOutputStream(file, append);
         fos.write(data);
         fos.flush();
      } catch (Throwable t) {
         throw new IOException(t);
      } finally {
         if (fos != null) {
            try {
               fos.close();
            } catch (Throwable ignored) {
               ;
            }
         }

      }

   }

   public static byte[] readBytes(File file) throws IOException {
      FileInputStream fis = null;
      if (file == null) {
         return null;
      } else {
         try {
            // A directory, a missing file or a non-regular file yields null rather than an
            // exception, while a zero-length file yields an empty array.
            if (file.isDirectory() || !file.isFile() || !file.exists()) {
               return null;
            }

            if (file.length() == 0L) {
               return new byte[0];
            }

            fis = new FileInputStream(file);
            // The first buffer is sized from available(). The loop reads into the space left and,
            // when more bytes are reported than still fit, copies into a larger array. Example: a
            // 10-byte buffer filled with 10 bytes while 5 remain available grows to 15.
            byte[] data = new byte[fis.available()];

            int bytesRead;
            int offset;
            // Grow the buffer whenever more bytes are available than still fit
            for(offset = 0; (bytesRead = fis.read(data, offset, data.length - offset)) > 0; offset += bytesRead) {
               int available = fis.available();
               if (available > data.length - offset - bytesRead) {
                  int readSize = (int)((long)offset + (long)bytesRead + (long)available);
                  byte[] newData = new byte[readSize];
                  System.arraycopy(data, 0, newData, 0, offset + bytesRead);
                  data = newData;
               }
            }

            return data;
         } catch (Throwable t) {
            throw new IOException(t);
         } finally {
            if (fis != null) {
               try {
                  fis.close();
               } catch (Throwable ignored) {
                  ;
               }
            }

         }
      }
   }

   public static String readString(File file) throws IOException {
      byte[] data = readBytes(file);
      if (data == null) {
         return null;
      } else {
         try {
            return new String(data);
         } catch (Throwable t) {
            throw new IOException(t);
         }
      }
   }

   public static void writeString(File file, String content, boolean append) throws IOException {
      byte[] data;
      try {
         data = content.getBytes("UTF-8");
      } catch (Throwable t) {
         throw new IOException(t);
      }

      writeBytes(file, data, append);
   }
}
