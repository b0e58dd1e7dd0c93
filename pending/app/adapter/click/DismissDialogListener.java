package app.adapter.click;

import android.app.Dialog;
import android.view.View;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Future;

import download.DownloadTask;
import download.DownloadTaskAction;
import downloadexec.ExecutorProvider;
import downloadstore.TempFileCleanup;
import downloadutil.PathUtils;
import viewbinding.SingleViewBinding;

/**
 * Cancel action for the download dialog. It stops every download in the shared request map, not
 * only the font download.
 */
public final class DismissDialogListener implements View.OnClickListener {

    public final Dialog dialog;

    public DismissDialogListener(Dialog dialog1) {
        this.dialog = dialog1;
    }

    @Override
    public final void onClick(View v) {
        SingleViewBinding singleView = SingleViewBinding.getInstance();
        Iterator itr = ((Map) singleView.requests).entrySet().iterator();
        while (itr.hasNext()) {
            Map.Entry entry =
                (Map.Entry) itr.next();
            DownloadTask req =
                 (DownloadTask) entry.getValue();
            // Null entries are skipped. Each task gets status 5 and its running future is
            // interrupted. Then a task action is queued on the background executor and temp-file
            // cleanup on the disk executor.
            if (req != null) {
                req.status = 5;
                Future future = req.future;
                if (future != null) {
                    future.cancel(true);
                }
                ExecutorProvider.getInstance().executors.backgroundExecutor
                        .execute(new DownloadTaskAction(req, 3));
                String tempPath = PathUtils.getTempPath(req.dirPath, req.fileName);
                int id = req.downloadId;
                ExecutorProvider.getInstance().executors.diskExecutor
                        .execute(new TempFileCleanup(id, tempPath));
                ((Map) singleView.requests).remove(Integer.valueOf(req.downloadId));
            }
        }
        // The dialog closes even when no request was pending.
        dialog.dismiss();
    }
}
