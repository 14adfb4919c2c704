// Stand-in for the file picker com.jaiselrahman:filepicker, which no registry here serves.
// Written from this app's callers (CartActivity, ChatChannelActivity, UploadPurchaseOrderActivity); not the library's code.
package com.jaiselrahman.filepicker.activity;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.MimeTypeMap;

import com.jaiselrahman.filepicker.config.Configurations;
import com.jaiselrahman.filepicker.model.MediaFile;

import java.util.ArrayList;
import java.util.List;

/**
 * Returns RESULT_OK with an ArrayList of MediaFile under MEDIA_FILES.
 * Host/test hook: when the starting intent carries an ArrayList of Uri under PICKED_URIS, those are
 * returned at once. Otherwise the system document picker is opened (types from CONFIGS) and its
 * choice is returned; cancelling it returns RESULT_CANCELED.
 */
public class FilePickerActivity extends Activity {
    public static final String CONFIGS = "CONFIGS";
    public static final String MEDIA_FILES = "MEDIA_FILES";
    /** Extra (ArrayList of Uri) the host or a test puts on the starting intent to choose the files. */
    public static final String PICKED_URIS = "PICKED_URIS";

    private static final int REQUEST_DOCUMENT = 4701;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<Uri> picked = getIntent().getParcelableArrayListExtra(PICKED_URIS);
        if (picked != null) {
            finishWith(picked);
            return;
        }
        if (savedInstanceState == null) {
            Configurations configs = getIntent().getParcelableExtra(CONFIGS);
            Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("*/*");
            if (configs != null) {
                String[] types = mimeTypes(configs);
                if (types.length > 0) {
                    intent.putExtra(Intent.EXTRA_MIME_TYPES, types);
                }
                intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, configs.getMaxSelection() != 1);
            }
            startActivityForResult(intent, REQUEST_DOCUMENT);
        }
    }

    private static String[] mimeTypes(Configurations configs) {
        List<String> types = new ArrayList<>();
        if (configs.isShowImages()) {
            types.add("image/*");
        }
        if (configs.isShowVideos()) {
            types.add("video/*");
        }
        if (configs.isShowAudios()) {
            types.add("audio/*");
        }
        if (configs.isShowFiles()) {
            String[] suffixes = configs.getSuffixes();
            if (suffixes == null || suffixes.length == 0) {
                return new String[0];
            }
            for (String suffix : suffixes) {
                String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(suffix);
                if (type == null && "pdf".equalsIgnoreCase(suffix)) {
                    type = "application/pdf";
                }
                if (type == null) {
                    return new String[0];
                }
                types.add(type);
            }
        }
        return types.toArray(new String[0]);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_DOCUMENT) {
            return;
        }
        ArrayList<Uri> uris = new ArrayList<>();
        if (resultCode == RESULT_OK && data != null) {
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) {
                    uris.add(clip.getItemAt(i).getUri());
                }
            } else if (data.getData() != null) {
                uris.add(data.getData());
            }
        }
        if (uris.isEmpty()) {
            setResult(RESULT_CANCELED);
            finish();
        } else {
            finishWith(uris);
        }
    }

    private void finishWith(List<Uri> uris) {
        Configurations configs = getIntent().getParcelableExtra(CONFIGS);
        int max = configs == null ? -1 : configs.getMaxSelection();
        ArrayList<MediaFile> files = new ArrayList<>();
        for (Uri uri : uris) {
            if (max > 0 && files.size() >= max) {
                break;
            }
            String path = uri.getPath();
            String name = uri.getLastPathSegment();
            files.add(new MediaFile(uri, path, name));
        }
        Intent result = new Intent();
        result.putParcelableArrayListExtra(MEDIA_FILES, files);
        setResult(RESULT_OK, result);
        finish();
    }
}
