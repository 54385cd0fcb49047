/*
 * Stand-in for the system's folder picker (ACTION_OPEN_DOCUMENT_TREE), which Robolectric lacks:
 * the user picks a folder of the primary storage, and the picker answers the activity that asked
 * as the system does: RESULT_OK with the folder's tree URI and the read/write grant flags.
 */
package com.android.documentsui

import android.app.Activity
import android.content.Intent
import android.provider.DocumentsContract
import com.android.externalstorage.ExternalStorageProvider
import org.robolectric.Shadows.shadowOf
import java.io.File

object FolderPicker {

    /** Answers the activity's open folder request with the folder at path. */
    fun pick(activity: Activity, path: String) {
        val request = shadowOf(activity).nextStartedActivityForResult
        check(request.intent.action == Intent.ACTION_OPEN_DOCUMENT_TREE) { "no folder picker was opened" }
        val folder = File(path)
        check(folder.isDirectory) { "$path is no folder" }
        val answer = Intent().setData(DocumentsContract.buildTreeDocumentUri(
            ExternalStorageProvider.AUTHORITY, ExternalStorageProvider.documentId(folder)))
        answer.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION or
            Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION or Intent.FLAG_GRANT_PREFIX_URI_PERMISSION)
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, answer)
    }
}
