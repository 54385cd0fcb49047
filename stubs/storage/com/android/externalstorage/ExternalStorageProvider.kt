/*
 * Stand-in for Android's external-storage document provider (authority
 * com.android.externalstorage.documents), which Robolectric lacks. It serves the device's primary
 * storage, /storage/emulated/0, from the same path on this machine, with the system's document ids
 * ("primary:" + the path under the storage): query, children, create, rename, delete, and open for
 * read and for write with truncation. install() registers it for the test's app.
 */
package com.android.externalstorage

import android.Manifest
import android.content.pm.ProviderInfo
import android.database.Cursor
import android.database.MatrixCursor
import android.os.CancellationSignal
import android.os.ParcelFileDescriptor
import android.provider.DocumentsContract.Document
import android.provider.DocumentsContract.Root
import android.provider.DocumentsProvider
import android.webkit.MimeTypeMap
import org.robolectric.Robolectric
import java.io.File
import java.io.FileNotFoundException

class ExternalStorageProvider : DocumentsProvider() {

    companion object {
        const val AUTHORITY = "com.android.externalstorage.documents"
        const val STORAGE = "/storage/emulated/0"
        private const val ROOT = "primary"
        private val DOCUMENT_COLUMNS = arrayOf(Document.COLUMN_DOCUMENT_ID, Document.COLUMN_DISPLAY_NAME,
            Document.COLUMN_MIME_TYPE, Document.COLUMN_LAST_MODIFIED, Document.COLUMN_SIZE, Document.COLUMN_FLAGS)

        /** Registers the provider with the app's content resolver, as the system would. */
        fun install() {
            val info = ProviderInfo()
            info.authority = AUTHORITY
            info.exported = true
            info.grantUriPermissions = true
            info.readPermission = Manifest.permission.MANAGE_DOCUMENTS
            info.writePermission = Manifest.permission.MANAGE_DOCUMENTS
            Robolectric.buildContentProvider(ExternalStorageProvider::class.java).create(info)
        }

        /** The document id of a file on the primary storage: "primary:Android/data". */
        fun documentId(file: File): String = "$ROOT:" + file.path.removePrefix(STORAGE).trimStart('/')
    }

    override fun onCreate() = true

    private fun fileOf(documentId: String): File {
        if (!documentId.startsWith("$ROOT:")) throw FileNotFoundException("No root for $documentId")
        return File(STORAGE, documentId.substring(ROOT.length + 1))
    }

    private fun existing(documentId: String): File {
        val file = fileOf(documentId)
        if (!file.exists()) throw FileNotFoundException("Missing file for $documentId at $file")
        return file
    }

    private fun addRow(cursor: MatrixCursor, file: File) {
        val row = cursor.newRow()
        row.add(Document.COLUMN_DOCUMENT_ID, documentId(file))
        row.add(Document.COLUMN_DISPLAY_NAME, file.name)
        row.add(Document.COLUMN_MIME_TYPE, if (file.isDirectory) Document.MIME_TYPE_DIR else mimeType(file.name))
        row.add(Document.COLUMN_LAST_MODIFIED, file.lastModified())
        row.add(Document.COLUMN_SIZE, file.length())
        row.add(Document.COLUMN_FLAGS, if (file.isDirectory) Document.FLAG_DIR_SUPPORTS_CREATE or
            Document.FLAG_SUPPORTS_DELETE or Document.FLAG_SUPPORTS_RENAME else Document.FLAG_SUPPORTS_WRITE or
            Document.FLAG_SUPPORTS_DELETE or Document.FLAG_SUPPORTS_RENAME)
    }

    private fun mimeType(name: String): String =
        MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substringAfterLast('.', "").lowercase())
            ?: "application/octet-stream"

    override fun queryRoots(projection: Array<out String>?): Cursor {
        val cursor = MatrixCursor(projection ?: arrayOf(Root.COLUMN_ROOT_ID, Root.COLUMN_DOCUMENT_ID, Root.COLUMN_TITLE))
        val row = cursor.newRow()
        row.add(Root.COLUMN_ROOT_ID, ROOT)
        row.add(Root.COLUMN_DOCUMENT_ID, "$ROOT:")
        row.add(Root.COLUMN_TITLE, "内部存储")
        row.add(Root.COLUMN_FLAGS, Root.FLAG_SUPPORTS_CREATE or Root.FLAG_SUPPORTS_IS_CHILD)
        return cursor
    }

    override fun queryDocument(documentId: String, projection: Array<out String>?): Cursor {
        val cursor = MatrixCursor(projection ?: DOCUMENT_COLUMNS)
        addRow(cursor, existing(documentId))
        return cursor
    }

    override fun queryChildDocuments(parentDocumentId: String, projection: Array<out String>?, sortOrder: String?): Cursor {
        val cursor = MatrixCursor(projection ?: DOCUMENT_COLUMNS)
        existing(parentDocumentId).listFiles()?.sortedBy { it.name }?.forEach { addRow(cursor, it) }
        return cursor
    }

    override fun isChildDocument(parentDocumentId: String, documentId: String): Boolean {
        val parent = fileOf(parentDocumentId).path + "/"
        return fileOf(documentId).path.startsWith(parent)
    }

    override fun openDocument(documentId: String, mode: String, signal: CancellationSignal?): ParcelFileDescriptor {
        val file = fileOf(documentId)
        if (file.isDirectory) throw FileNotFoundException("$file is a folder")
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode))
    }

    override fun createDocument(parentDocumentId: String, mimeType: String, displayName: String): String {
        val file = File(existing(parentDocumentId), displayName)
        val made = if (mimeType == Document.MIME_TYPE_DIR) file.mkdir() else file.createNewFile()
        if (!made) throw IllegalStateException("Failed to create $file")
        return documentId(file)
    }

    override fun renameDocument(documentId: String, displayName: String): String {
        val file = existing(documentId)
        val target = File(file.parentFile, displayName)
        if (target.exists() || !file.renameTo(target)) throw IllegalStateException("Failed to rename $file")
        return documentId(target)
    }

    override fun deleteDocument(documentId: String) {
        if (!existing(documentId).deleteRecursively()) throw IllegalStateException("Failed to delete $documentId")
    }
}
