/*
 * Builds maps from multipart part name to OkHttp RequestBody: text parameters become text/plain
 * parts, and existing files become parts typed by a MIME type guessed from the file name. A file's
 * key is the form field name followed by a closing quote and a filename attribute. When that key
 * is quoted as the part name, the file name travels with it. IdentityHashMap compares keys by
 * reference, and each key is a freshly concatenated String, so two files with the same name both
 * stay in the map.
 */
package com.ralladex.photographer.data.http;

import android.text.TextUtils;

import com.socks.library.KLog;

import java.io.File;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MultipartUtil {
    public static Map<String, RequestBody> getFilesBody(List<String> filePaths, String formFileName) {

        List<File> files = getFiles(filePaths);

        Map<String, RequestBody> body = new IdentityHashMap<>();

        RequestBody image;

        for (File file : files) {

            image = RequestBody.create(MediaType.parse(guessMimeType(file.getName())), file);

            body.put(formFileName + "\"; filename=\"" + file.getName(), image);

        }

        return body;

    }

    /**
     * Drops null or empty paths, and paths with no file on disk, without reporting them. The
     * result can be shorter than the input, or empty.
     */
    private static List<File> getFiles(List<String> filePaths) {

        List<File> files = new ArrayList<>();

        for (String filePath : filePaths) {

            if (!TextUtils.isEmpty(filePath)) {

                File file = new File(filePath);

                if (file.exists()) {

                    files.add(file);

                }

            }

        }

        return files;

    }


    public static Map<String, RequestBody> getFilesRequestBody(List<String> filePaths, Map<String, String> params, String formFileName) {

        Map<String, RequestBody> map = new IdentityHashMap<>();

        RequestBody body;

        // params must not be null. Each value becomes a text/plain part under its own key, and
        // these are added before any file parts.
        for (Map.Entry<String, String> entry : params.entrySet()) {

            body = RequestBody.create(MediaType.parse("text/plain"), entry.getValue());

            map.put(entry.getKey(), body);
            KLog.d(entry.getKey() + " : " + entry.getValue());

        }

        // A null or empty filePaths list adds no file parts and leaves only the text parameters.
        if (filePaths != null && filePaths.size() > 0) {

            List<File> files = getFiles(filePaths);

            for (File file : files) {

                RequestBody image = RequestBody.create(MediaType.parse(guessMimeType(file.getName())), file);

                map.put(formFileName + "\"; filename=\"" + file.getName(), image);
                KLog.d("filePaths   :  " + file.getAbsolutePath());
            }

        }

        return map;

    }

    /**
     * Wraps one path in a list. A null or empty path is later dropped by getFiles, giving a map
     * with the text parts only.
     */
    public static Map<String, RequestBody> getFilesRequestBody(String filePath, Map<String, String> params, String formFileName) {

        List<String> filePaths = new ArrayList<>();
        filePaths.add(filePath);
        KLog.i("textLog", "filePath : " + filePath);
        return getFilesRequestBody(filePaths, params, formFileName);

    }

    private static String guessMimeType(String fileName) {

        // Looks the type up from the file name's extension. A name the map does not know, or one
        // with no extension, falls back to application/octet-stream.
        String extension = URLConnection.getFileNameMap().getContentTypeFor(fileName);

        if (extension == null) {

            extension = "application/octet-stream";

        }

        return extension;

    }

}
