/*
 * Takes an http or https link typed into the text field and enqueues it with the system
 * DownloadManager into the public Downloads folder. It then polls that download every 500 ms on
 * the main thread and moves the ring through progress, completion, failure or cancellation. The
 * download button and the ring share one listener. startDownload stores the new downloadId and
 * posts the first poll. pollDownload reposts itself only while the download has a row and is
 * neither successful nor failed, and onDestroy removes any poll still pending.
 */
package cloud.jalvitec.app;

import android.app.Activity;
import android.app.DownloadManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.EditText;
import android.widget.Toast;

/**
 * Sends the typed link to the system's DownloadManager and lets the ring follow that download.
 */
public final class MainActivity extends Activity {
    private static final long POLL_INTERVAL_MS = 500L;

    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * A single Runnable instance is kept so that removeCallbacks in onDestroy matches the one that
     * was posted.
     */
    private final Runnable poll = this::pollDownload;

    private EditText urlInput;
    private NeonDownloadView ring;
    private DownloadManager downloadManager;
    /**
     * Stays -1 until the first enqueue, and each new start overwrites it, so polling follows only
     * the latest download.
     */
    private long downloadId = -1L;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        urlInput = findViewById(R.id.url_input);
        ring = findViewById(R.id.download_progress_view);
        downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);

        View.OnClickListener download = view -> startDownload();
        findViewById(R.id.download_button).setOnClickListener(download);
        // The ring says TAP TO RETRY and TRY AGAIN, so a tap on it starts the link again.
        ring.setOnClickListener(download);
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacks(poll);
        super.onDestroy();
    }

    private void startDownload() {
        // Taps are ignored while the ring reports an active download, so repeated taps cannot
        // enqueue extra downloads or start a second chain of polls.
        if (ring.isDownloadActive()) {
            return;
        }
        String url = urlInput.getText().toString().trim();
        if (!URLUtil.isHttpUrl(url) && !URLUtil.isHttpsUrl(url)) {
            Toast.makeText(this, R.string.valid_link_required, Toast.LENGTH_SHORT).show();
            return;
        }
        // With no content disposition or MIME type, the name comes from the link's path:
        // ".../test-video.mp4" gives "test-video.mp4", which is used as both the notification
        // title and the file name.
        String fileName = URLUtil.guessFileName(url, null, null);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url))
                .setTitle(fileName)
                .setNotificationVisibility(
                        DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
        downloadId = downloadManager.enqueue(request);
        ring.setDownloading();
        handler.postDelayed(poll, POLL_INTERVAL_MS);
    }

    private void pollDownload() {
        try (Cursor cursor = downloadManager.query(
                new DownloadManager.Query().setFilterById(downloadId))) {
            if (cursor == null || !cursor.moveToFirst()) {
                // The download was removed from the system's downloads.
                ring.setCancelled();
                return;
            }
            int status = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS));
            if (status == DownloadManager.STATUS_SUCCESSFUL) {
                ring.setComplete();
                return;
            }
            if (status == DownloadManager.STATUS_FAILED) {
                ring.setError();
                return;
            }
            // The total is not above 0 until the size is known, and until then the ring keeps its
            // current value. The product is computed before dividing so integer division does not
            // truncate: 50 of 200 bytes gives 5000 / 200 = 25.
            long total = cursor.getLong(
                    cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
            if (total > 0) {
                long soFar = cursor.getLong(cursor.getColumnIndexOrThrow(
                        DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                ring.setProgress((int) (soFar * 100 / total));
            }
        }
        // This line is reached only while the download is still going, so polling stops by itself
        // after any final state.
        handler.postDelayed(poll, POLL_INTERVAL_MS);
    }
}
