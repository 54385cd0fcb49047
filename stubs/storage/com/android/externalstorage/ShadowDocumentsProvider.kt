/*
 * Part of the storage stand-in: Robolectric's content resolver calls a provider's old 5-argument
 * query, which DocumentsProvider makes final and refuses. This shadow (named in
 * robolectric.properties) hands it to the Bundle query, as the platform's resolver would.
 */
package com.android.externalstorage

import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.os.CancellationSignal
import android.provider.DocumentsProvider
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject

@Implements(DocumentsProvider::class)
class ShadowDocumentsProvider {

    @RealObject
    private lateinit var provider: DocumentsProvider

    @Implementation
    fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?,
              sortOrder: String?): Cursor? =
        provider.query(uri, projection, null as Bundle?, null as CancellationSignal?)
}
