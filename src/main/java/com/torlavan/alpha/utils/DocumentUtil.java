/*
 * Gives file access through the Storage Access Framework to one folder under primary external
 * storage, addressed by ordinary paths. The constructor stores the folder in _tree and calls
 * isPermission, which looks for a persisted read grant whose URI equals the one pathToUri("")
 * builds; on a match it sets _docFile, the root every path lookup starts from. Without that grant,
 * goPermission opens the system folder picker, and upPermission, fed the picker result, persists
 * the grant and checks again. Path-taking methods resolve a DocumentFile through getDocFile and
 * pass it to the overload that does the work, which mostly reports failure as null, false or 0.
 */
package com.torlavan.alpha.utils;

import android.app.Activity;
import android.content.Intent;
import android.content.UriPermission;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;

import androidx.documentfile.provider.DocumentFile;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.util.Objects;

public class DocumentUtil {
    public Activity _activity;
    public String _tree;
    /**
     * External storage root plus a trailing slash; pathToPath strips it so absolute and relative
     * paths reduce to the same relative form.
     */
    public String _publicPath;
    /**
     * Root of the granted tree, null until isPermission finds a matching grant; while null,
     * getDocFile yields null for every path.
     */
    public DocumentFile _docFile;

    public DocumentUtil(Activity activity, String tree) {
        _publicPath = Environment.getExternalStorageDirectory().toString() + "/";

        _activity = activity;
        _tree = tree;

        // Called here so _docFile is ready when the grant was persisted earlier; the boolean
        // result is dropped.
        isPermission();
    }

    /**
     * Reduces a path to one relative to the storage root, without a trailing slash, matching the
     * root prefix regardless of case. With _publicPath "/x/", the path "/X/A/b/" gives "A/b". Only
     * one trailing slash is removed, and a null path throws inside the try and gives null.
     */
    public String pathToPath(String path) {
        try {
            if (path.toLowerCase().startsWith(_publicPath.toLowerCase())) {
                path = path.substring(_publicPath.length());
            }
            if (path.endsWith("/")) {
                path = path.substring(0, path.length() - 1);
            }
            return path;
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * Builds the external storage tree URI for _tree, each id percent-encoded as the system's
     * grants are (':' as %3A, '/' as %2F, a space as %20). For example, tree "A" and path "A/b"
     * give ".../tree/primary%3AA/document/primary%3AA%2Fb". An empty path gives the bare tree
     * URI that isPermission compares against grants.
     */
    public String pathToUri(String path) {
        try {
            String uri = "content://com.android.externalstorage.documents/tree/" + Uri.encode("primary:" + pathToPath(_tree));
            String _path = pathToPath(path);
            // A null path makes pathToPath return null and this equals call throw, so the method
            // returns null.
            if (!_path.equals("")) {
                uri += "/document/" + Uri.encode("primary:" + _path);
            }
            return uri;
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * Maps a content URI back to an absolute path from the text after the last encoded colon, so
     * the document id wins over the tree id. For example
     * ".../tree/primary%3AA/document/primary%3AA%2Fb" gives _publicPath + "A/b". A URI with no
     * "%3A" gives null.
     */
    public String uriToPath(String uri) {
        try {
            int index = uri.lastIndexOf("%3A");
            if (index < 0) {
                return null;
            }
            return _publicPath + Uri.decode(uri.substring(index + 3));
        } catch (Exception e) {
        }
        return null;
    }

    public DocumentFile getDocFile(String path, boolean isCreate, boolean isDir) {
        try {
            //源
            DocumentFile docSource = _docFile;
            path = pathToPath(path);
            // A null path makes pathToPath return null and this call throw, giving null.
            if (path.equals("")) {
                return docSource;
            }

            //去除顶级目录，即授权文件夹，使docSource指向授权文件夹
            String tree = pathToPath(_tree);

            if (path.toLowerCase().equals(tree.toLowerCase())) {
                return docSource;
            }

            //移除授权文件夹路径
            if (path.toLowerCase().startsWith(tree.toLowerCase() + "/")) {
                // The +1 also drops the slash after the tree name, so "A/b/c" with tree "A"
                // becomes "b/c"; a sibling such as "AB/c" is not cut.
                path = path.substring(tree.length() + 1);
            }

            int i, len;

            // A path that does not start with the tree is looked up inside the tree as it stands,
            // so "B/c" with tree "A" is searched as A/B/c.
            String[] nodes = path.split("/");
            len = nodes.length - 1;
            for (i = 0; i <= len; i++) {
                // If createFile or createDirectory fails, docSource becomes null and the next
                // findFile throws, so the result is null.
                DocumentFile docChild = docSource.findFile(nodes[i]);
                if (docChild == null) {
                    if (isCreate) {
                        if (isDir) {
                            docSource = docSource.createDirectory(nodes[i]);
                        } else {
                            if (i == len) {
                                docSource = docSource.createFile("*/*", nodes[i]);
                            } else {
                                docSource = docSource.createDirectory(nodes[i]);
                            }
                        }
                    } else {
                        docSource = null;
                        break;
                    }
                } else {
                    docSource = docChild;
                }
            }
            return docSource;
        } catch (Exception e) {
        }
        return null;
    }

    //判断通配证
    public boolean isPermission() {
        try {
            boolean isPermission = false;
            for (UriPermission perm : _activity.getContentResolver().getPersistedUriPermissions()) {
                if (perm.isReadPermission() && perm.getUri().toString().equals(pathToUri(""))) {
                    isPermission = true;
                    _docFile = DocumentFile.fromTreeUri(_activity, perm.getUri());
                    break;
                }
            }
            return isPermission;
        } catch (Exception e) {
        }
        return false;
    }

    //访问通配证
    public boolean goPermission() {
        try {
            Intent it = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
            it.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            it.putExtra(DocumentsContract.EXTRA_INITIAL_URI, Objects.requireNonNull(DocumentFile.fromTreeUri(_activity, Uri.parse(pathToUri("")))).getUri());
            _activity.startActivityForResult(it, 0);
            return true;
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * Takes the onActivityResult arguments; any other request code or a cancelled result just
     * rechecks the existing grants.
     */
    public boolean upPermission(int requestCode, int resultCode, Intent resultData) {
        try {
            if (requestCode == 0 && resultCode == Activity.RESULT_OK) {
                if (resultData != null) {
                    Uri uri = resultData.getData();
                    if (uri != null) {
                        // Persists only the read and write bits the picker granted. The grant is
                        // for whatever folder the user picked, so if that differs from _tree,
                        // isPermission still returns false.
                        _activity.getContentResolver().takePersistableUriPermission(uri, resultData.getFlags() & (Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION));
                    }
                }
            }
            return isPermission();
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * Each path overload resolves without creating anything, so a missing path gives the failure
     * value of the matching DocumentFile overload, which catches the null.
     */
    public boolean fileCanRead(String path) {
        return fileCanRead(getDocFile(path, false, false));
    }

    public boolean fileCanRead(DocumentFile docSource) {
        try {
            return docSource.canRead();
        } catch (Exception e) {
        }
        return false;
    }

    public boolean fileCanWrite(String path) {
        return fileCanWrite(getDocFile(path, false, false));
    }

    public boolean fileCanWrite(DocumentFile docSource) {
        try {
            return docSource.canWrite();
        } catch (Exception e) {
        }
        return false;
    }

    public boolean fileDelete(String path) {
        return fileDelete(getDocFile(path, false, false));
    }

    public boolean fileDelete(DocumentFile docSource) {
        try {
            return docSource.delete();
        } catch (Exception e) {
        }
        return false;
    }

    public boolean fileExist(String path) {
        return fileExist(getDocFile(path, false, false));
    }

    public boolean fileExist(DocumentFile docSource) {
        try {
            return docSource.exists();
        } catch (Exception e) {
        }
        return false;
    }

    public String fileName(String path) {
        return fileName(getDocFile(path, false, false));
    }

    public String fileName(DocumentFile docSource) {
        try {
            return docSource.getName();
        } catch (Exception e) {
        }
        return null;
    }

    public DocumentFile fileParent(String path) {
        return fileParent(getDocFile(path, false, false));
    }

    public DocumentFile fileParent(DocumentFile docSource) {
        try {
            return docSource.getParentFile();
        } catch (Exception e) {
        }
        return null;
    }

    public String fileType(String path) {
        return fileType(getDocFile(path, false, false));
    }

    public String fileType(DocumentFile docSource) {
        try {
            return docSource.getType();
        } catch (Exception e) {
        }
        return null;
    }

    public String fileUri(String path) {
        return fileUri(getDocFile(path, false, false));
    }

    public String fileUri(DocumentFile docSource) {
        try {
            return docSource.getUri().toString();
        } catch (Exception e) {
        }
        return null;
    }

    public boolean fileIsDirectory(String path) {
        return fileIsDirectory(getDocFile(path, false, false));
    }

    public boolean fileIsDirectory(DocumentFile docSource) {
        try {
            return docSource.isDirectory();
        } catch (Exception e) {
        }
        return false;
    }

    public boolean fileIsFile(String path) {
        return fileIsFile(getDocFile(path, false, false));
    }

    public boolean fileIsFile(DocumentFile docSource) {
        try {
            return docSource.isFile();
        } catch (Exception e) {
        }
        return false;
    }

    public long fileLastModified(String path) {
        return fileLastModified(getDocFile(path, false, false));
    }

    public long fileLastModified(DocumentFile docSource) {
        try {
            return docSource.lastModified();
        } catch (Exception e) {
        }
        return 0;
    }

    public long fileLength(String path) {
        return fileLength(getDocFile(path, false, false));
    }

    /**
     * Sums file sizes recursively, so a directory reports the total of every file beneath it. A
     * null entry gives 0, and a directory whose listing fails also gives 0, because fileList
     * returns null and the loop throws.
     */
    public long fileLength(DocumentFile docSource) {
        try {
            long len = 0;
            if (fileIsDirectory(docSource)) {
                for (DocumentFile child : fileList(docSource)) {
                    len += fileLength(child);
                }
            }
            if (fileIsFile(docSource)) {
                len += docSource.length();
            }
            return len;
        } catch (Exception e) {
        }
        return 0;
    }

    public DocumentFile[] fileList(String path) {
        return fileList(getDocFile(path, false, false));
    }

    public DocumentFile[] fileList(DocumentFile docSource) {
        try {
            return docSource.listFiles();
        } catch (Exception e) {
        }
        return null;
    }

    public boolean fileRename(String path, String filename) {
        return fileRename(getDocFile(path, false, false), filename);
    }

    public boolean fileRename(DocumentFile docSource, String filename) {
        try {
            return docSource.renameTo(filename);
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * Returns false for a missing or directory source, and for an existing target when
     * isOverwritten is false.
     */
    public boolean fileCopy(String path, String target, boolean isOverwritten) {
        try {
            DocumentFile docSource = getDocFile(path, false, false);
            // fileIsFile is false for null, so a missing source stops here.
            if (!fileIsFile(docSource) || (fileExist(target) && !isOverwritten)) {
                return false;
            }
            // Holds the whole file in memory. fileWrite creates the target and its folders, and a
            // null from fileReadBytes makes the write throw and return false.
            return fileWrite(target, fileReadBytes(docSource));
        } catch (Exception e) {
        }
        return false;
    }

    public BufferedInputStream fileInStream(String path) {
        return fileInStream(getDocFile(path, false, false));
    }

    public BufferedInputStream fileInStream(DocumentFile docSource) {
        try {
            return new BufferedInputStream(_activity.getContentResolver().openInputStream(docSource.getUri()));
        } catch (Exception e) {
        }
        return null;
    }

    public BufferedOutputStream fileOutStream(String path) {
        // Unlike the read-side overloads, this one creates the file and any missing folders first.
        return fileOutStream(getDocFile(path, true, false));
    }

    public BufferedOutputStream fileOutStream(DocumentFile docSource) {
        try {
            // Mode "rwt" truncates on open, so the write replaces old content instead of leaving a
            // tail of it.
            return new BufferedOutputStream(_activity.getContentResolver().openOutputStream(docSource.getUri(), "rwt"));
        } catch (Exception e) {
        }
        return null;
    }

    public String fileRead(String path) {
        try {
            // new String uses the platform default charset, which is UTF-8 on Android.
            return new String(fileReadBytes(getDocFile(path, false, false)));
        } catch (Exception e) {
        }
        return null;
    }

    public String fileRead(DocumentFile docSource) {
        try {
            return new String(fileReadBytes(docSource));
        } catch (Exception e) {
        }
        return null;
    }

    public byte[] fileReadBytes(String path) {
        return fileReadBytes(getDocFile(path, false, false));
    }

    public byte[] fileReadBytes(DocumentFile docSource) {
        // If fileInStream returns null, try-with-resources skips the close, read throws, and null
        // is returned.
        try (BufferedInputStream inStream = fileInStream(docSource)) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int readSize;
            // Copies in 8192-byte chunks until read returns -1 at end of stream.
            while ((readSize = inStream.read(buffer)) != -1) {
                bytes.write(buffer, 0, readSize);
            }
            return bytes.toByteArray();
        } catch (Exception e) {
        }
        return null;
    }

    public boolean fileWrite(String path, String data) {
        // getBytes runs outside any try, so null data throws to the caller instead of returning
        // false.
        return fileWrite(getDocFile(path, true, false), data.getBytes());
    }

    public boolean fileWrite(String path, byte[] bytes) {
        return fileWrite(getDocFile(path, true, false), bytes);
    }

    public boolean fileWrite(DocumentFile docSource, String data) {
        return fileWrite(docSource, data.getBytes());
    }

    public boolean fileWrite(DocumentFile docSource, byte[] bytes) {
        // A null stream makes write throw. The buffered bytes reach the file when the stream
        // closes after the write, and an error there also returns false.
        try (BufferedOutputStream outStream = fileOutStream(docSource)) {
            outStream.write(bytes);
            return true;
        } catch (Exception e) {
        }
        return false;
    }
}
