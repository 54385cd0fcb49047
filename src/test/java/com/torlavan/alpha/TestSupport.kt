/*
 * Shared setup for the Robolectric tests. It puts primary storage at its real device path,
 * installs the external-storage document provider, swaps the app's lazily built config for a fresh
 * one, installs games and persisted folder grants, and polls while worker threads finish. Folders
 * made through madeFiles() are recorded and later removed by removeMade(). waitUntil() is the base
 * of every wait and idles the main looper between checks, so results posted to it get handled.
 */
package com.torlavan.alpha

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.provider.DocumentsContract
import com.android.externalstorage.ExternalStorageProvider
import com.torlavan.alpha.config.ConfigProvider
import com.torlavan.alpha.config.SettingsConfig
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.nio.file.Paths

/**
 * Shared steps of the tests: a fresh config per test, installed games, and waiting for the
 * app's worker threads.
 */
object TestSupport {

    /** The device's primary storage, served from the same path on this machine. */
    const val STORAGE = "/storage/emulated/0"

    fun app() = RuntimeEnvironment.getApplication()

    /** Every test's device: primary storage at its real path, served by its document provider, and a fresh config. */
    fun setUpDevice(): SettingsConfig {
        ShadowEnvironment.setExternalStorageDirectory(Paths.get(STORAGE))
        ShadowEnvironment.addExternalDir(STORAGE)
        // Installs the document provider, so DocumentUtil's tree and document URIs resolve to
        // files under STORAGE.
        ExternalStorageProvider.install()
        return resetConfig()
    }

    /** The app keeps one config for the process; each test starts from a new one in its own files dir. */
    fun resetConfig(): SettingsConfig {
        // The Kotlin lazy delegate behind ConfigProvider.settingsConfig is changed by reflection.
        // Its initializer is set each time, because the standard lazy clears it after the first
        // read, and it now builds the config in this test's files dir. _value is reset to the
        // uninitialised marker, so the next read runs it.
        val delegate = ConfigProvider::class.java.getDeclaredField("settingsConfig\$delegate")
        delegate.isAccessible = true
        val lazy = delegate.get(ConfigProvider)
        val initializer = lazy.javaClass.getDeclaredField("initializer")
        initializer.isAccessible = true
        initializer.set(lazy, { SettingsConfig(RuntimeEnvironment.getApplication().filesDir.toString()) })
        val value = lazy.javaClass.getDeclaredField("_value")
        value.isAccessible = true
        value.set(lazy, Class.forName("kotlin.UNINITIALIZED_VALUE").getField("INSTANCE").get(null))
        return ConfigProvider.settingsConfig
    }

    /** Installs a game whose launcher activity is the UE4 splash screen, as AppListUtil looks for. */
    fun installGame(packageName: String, label: String) {
        val app = RuntimeEnvironment.getApplication()
        val pm = shadowOf(app.packageManager)
        val info = PackageInfo()
        info.packageName = packageName
        info.applicationInfo = ApplicationInfo()
        info.applicationInfo!!.packageName = packageName
        info.applicationInfo!!.nonLocalizedLabel = label
        pm.installPackage(info)
        val component = ComponentName(packageName, "com.epicgames.ue4.SplashActivity")
        pm.addActivityIfNotPresent(component)
        // A MAIN and LAUNCHER filter makes the activity appear in launcher queries.
        val filter = IntentFilter(Intent.ACTION_MAIN)
        filter.addCategory(Intent.CATEGORY_LAUNCHER)
        pm.addIntentFilterForActivity(component, filter)
    }

    /** Runs the main looper until cond holds, giving worker threads time; fails after timeoutMs. */
    fun waitUntil(timeoutMs: Long = 10000, cond: () -> Boolean) {
        // cond is checked first, so a condition already true returns at once; each miss gives 50
        // ms of looper time and a 20 ms sleep.
        val end = System.currentTimeMillis() + timeoutMs
        while (!cond()) {
            if (System.currentTimeMillis() > end) throw AssertionError("condition not reached in $timeoutMs ms")
            ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
    }

    /**
     * Waits until the config file, as the app's background save leaves it, meets cond, and
     * returns what was read; a file caught half written counts as not yet.
     */
    fun waitForStored(cond: (SettingsConfig) -> Boolean): SettingsConfig {
        var stored: SettingsConfig? = null
        // stored keeps the last read, so the config returned is the one that met cond; a read that
        // throws counts as null.
        waitUntil { stored = runCatching { storedConfig() }.getOrNull(); stored?.let(cond) == true }
        return stored!!
    }

    /** Reads the config file as a restart would. */
    fun storedConfig(): SettingsConfig {
        val config = SettingsConfig(RuntimeEnvironment.getApplication().filesDir.toString())
        config.load()
        return config
    }

    /** Folders a test made under the storage, outermost first; removeMade() takes them away. */
    private val made = ArrayList<File>()

    /** The game's config folder, where UserCustom.ini and its siblings are. */
    fun iniDir(pkg: String) =
        File("$STORAGE/Android/data/$pkg/files/UE4Game/ShadowTrackerExtra/ShadowTrackerExtra/Saved/Config/Android")

    /** Makes the game's config folder with the given files (name to text) in it. */
    fun gameFiles(pkg: String, vararg files: Pair<String, String>) = madeFiles(iniDir(pkg), *files)

    /** Makes the folder under the storage with the given files (name to text) in it. */
    fun madeFiles(dir: File, vararg files: Pair<String, String>): File {
        // Walks up from dir while folders are missing. For a new game folder under an existing
        // Android/data, this runs from the config folder up to the package folder and is reversed
        // to outermost first; if dir already exists, only dir is recorded.
        val missing = generateSequence(dir) { it.parentFile }.takeWhile { !it.exists() }.toList()
        made.addAll(missing.ifEmpty { listOf(dir) }.reversed())
        dir.mkdirs()
        for ((name, text) in files) File(dir, name).writeText(text)
        return dir
    }

    /** A game's folder goes with all in it; the shared folders above it only while empty. */
    fun removeMade() {
        // Innermost first: folders under Android/data/ go with their contents, and others such as
        // Android/data itself are removed only if empty, since File.delete fails on a folder with
        // contents.
        for (f in made.reversed()) if (f.path.startsWith("$STORAGE/Android/data/")) f.deleteRecursively() else f.delete()
        made.clear()
    }

    /** The user's earlier grant of the game's data folder, kept as the app took it. */
    fun grant(pkg: String) {
        // Builds the tree URI of the game's data folder and takes a persisted read and write grant
        // on it, as an earlier pick by the user would have left.
        val uri = DocumentsContract.buildTreeDocumentUri(ExternalStorageProvider.AUTHORITY, "primary:Android/data/$pkg")
        app().contentResolver.takePersistableUriPermission(uri,
            Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
    }
}
