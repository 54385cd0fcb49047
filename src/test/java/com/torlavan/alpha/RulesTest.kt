/*
 * Checks the rules behind the code screens under Robolectric: how CodeUtil converts +CVars values
 * line by line, how FileUtils.PUBGUtils picks and converts a custom section, what its write()
 * leaves on disk, and how DocumentUtil maps storage paths to document-tree URIs and back. Every
 * test starts from TestSupport.setUpDevice(), which gives a fresh config and primary storage at
 * its real path. It also points BaseApplication.context at a live Activity, because DocumentUtil
 * is built from it and toasts are shown through it. After each test the folders made through
 * TestSupport are removed, so tests can reuse the same game folders.
 */
package com.torlavan.alpha

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.DocumentsContract
import com.torlavan.alpha.base.BaseApplication
import com.torlavan.alpha.config.ConfigProvider
import com.torlavan.alpha.utils.CodeUtil
import com.torlavan.alpha.utils.DeviceUtil
import com.torlavan.alpha.utils.DocumentUtil
import com.torlavan.alpha.utils.FileUtil
import com.torlavan.alpha.utils.FileUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The rules the code screens rest on: the game file format, its sections, and the storage mapping. */
@RunWith(RobolectricTestRunner::class)
class RulesTest {

    /**
     * Package names of the two games whose files the tests build; each game's write adds its own
     * backup code from the config.
     */
    private val pubg = "com.tencent.tmgp.pubgmhd"
    private val pubgm = "com.tencent.ig"
    /**
     * The header of the UserCustom section; its trailing newline means text built from it already
     * has the header on a line of its own.
     */
    private val head = "[UserCustom DeviceProfile]\n"

    @Before
    fun setUp() {
        TestSupport.setUpDevice()
        // BaseApplication.context is shared across the process, so every test sets it again; the
        // DocumentUtil tests cast it back to Activity.
        BaseApplication.context = Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    @After
    fun tearDown() {
        // Takes away the game folders this test made, so a later test's grant and existence checks
        // start from empty storage.
        TestSupport.removeMade()
    }

    @Test
    fun fileHelpersCopyAFileOntoItselfAndNameTheCpu() {
        val file = TestSupport.madeFiles(File("${TestSupport.STORAGE}/Android/data/alpha-copy"), "a.ini" to "keep").resolve("a.ini")
        // Copying a file onto its own path must return true and keep "keep"; a copy that opened
        // the target for writing before reading the source would leave it empty.
        assertTrue(FileUtil.fileCopy(file.path, file.path, true))
        assertEquals("keep", file.readText())
        // The CPU's name, not the index of /proc/cpuinfo's first "processor : 0" line.
        assertFalse(DeviceUtil.getCpuName()?.matches(Regex("\\d+")) == true)
    }

    @Test
    fun codeUtilRoundTripsAndKeepsThePlusCVarsToken() {
        val plain = "$head+CVars=r.A=2\n+CVars=foliage.MinLOD=0\n"
        val encrypted = CodeUtil.encrypt(plain)
        // Only the value after +CVars= changes; the header and the line breaks come through, and
        // decrypt gives back the exact plain text.
        assertEquals("$head+CVars=0B5738444B\n+CVars=1F161510181E1C5734101735363D4449\n", encrypted)
        assertEquals(plain, CodeUtil.decrypt(encrypted))
        // The [FansCustom] header is kept as it is; blank lines go.
        assertEquals("[FansCustom]\n+CVars=0B5738444B", CodeUtil.encrypt("[FansCustom]\n\n+CVars=r.A=2"))
        assertEquals("[FansCustom]\n+CVars=r.A=2", CodeUtil.decrypt("[FansCustom]\n+CVars=0B5738444B"))
        // Half a code pair can't be read.
        assertNull(CodeUtil.decrypt("$head+CVars=0B5"))
    }

    @Test
    fun customCodeIsTheUserCustomOrElseTheFansCustomSection() {
        // getCustomCode takes the text from the [UserCustom DeviceProfile] header to the next
        // header, even when [FansCustom] comes first; without that header it takes [FansCustom] to
        // the next header or the end; with neither it returns the text unchanged.
        val utils = FileUtils.PUBGUtils(pubg)
        assertEquals("[UserCustom DeviceProfile]\nx=1\n",
            utils.getCustomCode("a\n[FansCustom]\ny\n[UserCustom DeviceProfile]\nx=1\n[BackUp]\nz"))
        assertEquals("[FansCustom]\ny\n", utils.getCustomCode("a\n[FansCustom]\ny\n[B]"))
        assertEquals("[FansCustom]\ny", utils.getCustomCode("[FansCustom]\ny"))
        assertEquals("a=1", utils.getCustomCode("a=1"))
    }

    @Test
    fun enordeConvertsTheWholeTextOrOnlyTheFansCustomSection() {
        // The first argument picks the mode: 0 converts the whole text either way, 1 converts only
        // the [FansCustom] section, keeping what comes before it and putting the header on its own
        // line, and 2 returns the text untouched.
        val utils = FileUtils.PUBGUtils(pubg)
        assertEquals("$head+CVars=0B5738444B", utils.enorde(0, "$head+CVars=r.A=2"))
        assertEquals("$head+CVars=r.A=2", utils.enorde(0, "$head+CVars=0B5738444B"))
        assertEquals("[Base]\nk=1\n[FansCustom]\n+CVars=0B5738444B",
            utils.enorde(1, "[Base]\nk=1\n[FansCustom]\n+CVars=r.A=2"))
        assertEquals("[Base]\n[FansCustom]\n+CVars=r.A=2", utils.enorde(1, "[Base][FansCustom]\n+CVars=0B5738444B"))
        // In mode 1 a text with no [FansCustom] section comes back as it is, and the toast checked
        // next is shown.
        assertEquals("[Base]\nk=r.1", utils.enorde(1, "[Base]\nk=r.1"))
        assertEquals("EnjoyCJZC.ini不存在[FansCustom]无法加解密！", ShadowToast.getTextOfLatestToast())
        assertEquals("k=r.1", utils.enorde(2, "k=r.1"))
        assertNull(utils.enorde(0, null))
    }

    @Test
    @Config(qualifiers = "w800dp-h1280dp-mdpi")
    fun writesEncryptTheCustomCodeAddTheTabletLineAndTheGamesBackup() {
        // The line write() adds on a screen of tablet size, which the w800dp qualifier above
        // gives; the test compares it only as written.
        val tablet = "+CVars=0B572D3A280C1815100D003E0B181D1C444E"
        val config = ConfigProvider.settingsConfig
        config.backupCodePubg = "[BackUp A]\n"
        config.backupCodePubgm = "[BackUp B]\n"
        // Both games need their config folder and a persisted grant of their data folder before
        // write() can reach the files.
        for (game in listOf(pubg, pubgm)) {
            TestSupport.gameFiles(game)
            TestSupport.grant(game)
        }
        val utils = FileUtils.PUBGUtils(pubg)
        fun file(game: String, name: String) = File(TestSupport.iniDir(game), name).readText()

        // Plain custom code is encrypted, the tablet line follows it with no line break, and the
        // first game's backup code from the config comes after a newline.
        assertTrue(utils.write("UserCustom.ini", "$head+CVars=r.A=2"))
        assertEquals("$head+CVars=0B5738444B$tablet\n[BackUp A]\n", file(pubg, "UserCustom.ini"))
        // Already encrypted with the tablet line: written as it is, the line not added twice.
        assertTrue(FileUtils.PUBGUtils(pubgm).write("UserCustom.ini", "$head+CVars=0B5738444B$tablet"))
        assertEquals("$head+CVars=0B5738444B$tablet\n[BackUp B]\n", file(pubgm, "UserCustom.ini"))

        // EnjoyCJZC: the text before [FansCustom] is kept, the section encrypted, what follows dropped.
        assertTrue(utils.write("EnjoyCJZC.ini", "[Base]\nk=1[FansCustom]\n+CVars=r.A=2\n[After]\nz=1"))
        assertEquals("[Base]\nk=1\n[FansCustom]\n+CVars=0B5738444B\n$tablet", file(pubg, "EnjoyCJZC.ini"))
        // With no [FansCustom] section the EnjoyCJZC text is written as given, and no tablet line
        // is added.
        assertTrue(utils.write("EnjoyCJZC.ini", "[Base]\nk=r.1\n"))
        assertEquals("[Base]\nk=r.1\n", file(pubg, "EnjoyCJZC.ini"))
        // Other files are written as given; a shorter text leaves nothing of the old one.
        assertTrue(utils.write("UserSettings.ini", "[SoundQuality]\n+CVars=SoundQualityType=2\n"))
        assertTrue(utils.write("UserSettings.ini", "a=r.1"))
        assertEquals("a=r.1", file(pubg, "UserSettings.ini"))
    }

    @Test
    fun documentUtilMapsPathsToTheGrantedTreeAndBack() {
        // The tree path ends in a slash; pathToPath returns the part after the storage root
        // without that slash, and the first check gets the same result with the root written in
        // upper case.
        val tree = "${TestSupport.STORAGE}/Android/data/$pubg/"
        val dir = TestSupport.gameFiles(pubg, "UserCustom.ini" to "x")
        val doc = DocumentUtil(BaseApplication.context as Activity, tree)
        // The tree URI of the granted folder: the relative path under "primary:", with ':' and '/'
        // percent-encoded, as DocumentsContract builds it.
        val treeUri = "content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fdata%2F$pubg"
        val fileUri = "$treeUri/document/primary%3AAndroid%2Fdata%2F$pubg%2Ffiles%2FA.ini"

        assertEquals("Android/data/$pubg", doc.pathToPath("/STORAGE/emulated/0/Android/data/$pubg/"))
        // An empty path maps to the tree itself; a file below it becomes a document URI under that
        // tree, and uriToPath turns it back into the full storage path.
        assertEquals(treeUri, doc.pathToUri(""))
        assertEquals(fileUri, doc.pathToUri("${tree}files/A.ini"))
        assertEquals("${tree}files/A.ini", doc.uriToPath(fileUri))
        assertNull(doc.uriToPath("content://other/none"))

        // Only a grant of the tree itself counts: picking its parent gives no access.
        val parent = DocumentsContract.buildTreeDocumentUri(
            "com.android.externalstorage.documents", "primary:Android/data")
        val answer = Intent().setData(parent).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        assertFalse(doc.upPermission(0, Activity.RESULT_OK, answer))
        assertFalse(doc.fileExist("$dir/UserCustom.ini"))
        // Once the tree itself is granted, upPermission returns true, and files under it can be
        // found and read through the document provider.
        assertTrue(doc.upPermission(0, Activity.RESULT_OK, answer.setData(Uri.parse(treeUri))))
        assertTrue(doc.fileExist("$dir/UserCustom.ini"))
        assertEquals("x", doc.fileRead("$dir/UserCustom.ini"))
        assertFalse(doc.fileExist("$dir/none.ini"))

        // A folder name with a space or Chinese characters: the system's grant is percent-encoded.
        val named = "${TestSupport.STORAGE}/Android/data/画质 备份/"
        TestSupport.madeFiles(File(named), "a.ini" to "y")
        val namedDoc = DocumentUtil(BaseApplication.context as Activity, named)
        val grant = DocumentsContract.buildTreeDocumentUri("com.android.externalstorage.documents", "primary:Android/data/画质 备份")
        assertTrue(namedDoc.upPermission(0, Activity.RESULT_OK, answer.setData(grant)))
        assertEquals("y", namedDoc.fileRead("${named}a.ini"))
        // A path with a space and Chinese characters comes through pathToUri and then uriToPath
        // unchanged.
        assertEquals("${named}a.ini", namedDoc.uriToPath(namedDoc.pathToUri("${named}a.ini")))
    }
}
