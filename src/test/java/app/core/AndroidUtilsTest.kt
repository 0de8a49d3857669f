/*
 * Robolectric tests for the AndroidUtils helpers, run against the shadow application and package
 * manager. Each test sets up only what it reads: activities and packages are registered through
 * shadowOf before the lookup under test. The static isInstantAppCached is reset to null around its
 * use, so other tests never see a stale flag. Flow tests run inside runTest, so suspend helpers
 * can be called directly. Expected numbers are worked out by hand, so any change in a helper's
 * rounding or ordering fails an assertion.
 */
package app.core

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.graphics.Typeface
import android.os.Bundle
import android.os.LocaleList
import android.text.SpannableString
import android.text.SpannedString
import android.text.style.StyleSpan
import java.io.IOException
import java.security.MessageDigest
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.test.runTest
import okhttp3.Headers
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AndroidUtilsTest {
    /**
     * Empty activity that Robolectric can build as a real instance for getUpIntent; its class is
     * registered later with meta-data only.
     */
    class UpActivity : Activity()

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun colourMaths() {
        /**
         * White is 0xFFFFFF with no alpha, and Oklab white is l 1 with zero a and b, checked to
         * within 1e-4.
         */
        val white = AndroidUtils.colorToOklab(0xFFFFFF)
        assertArrayEquals(doubleArrayOf(1.0, 0.0, 0.0), doubleArrayOf(white.l, white.a, white.b), 1e-4)
        // Blue's hue angle is negative before it is brought into 0..360.
        val blue = AndroidUtils.colorToOklabColor(0x0000FF)
        /**
         * The looser 1e-2 tolerance matches expected values that are rounded to two or three
         * decimals.
         */
        assertArrayEquals(doubleArrayOf(0.452, 0.3132, 264.05), doubleArrayOf(blue.l, blue.c, blue.h), 1e-2)
        /**
         * Six hex digits are expected for 0x112233, and eight once the top byte is set.
         */
        assertEquals("#112233", AndroidUtils.toHexColor(0x112233))
        assertEquals("#FF112233", AndroidUtils.toHexColor(0xFF112233.toInt()))
    }

    @Test
    fun htmlBody() {
        // A bold span covering the whole text is expected to give just the inner markup, and empty
        // text to give an empty string.
        val bold = SpannableString("Hi").apply { setSpan(StyleSpan(Typeface.BOLD), 0, 2, 0) }
        assertEquals("<b>Hi</b>", AndroidUtils.spannedToHtmlBody(bold))
        assertEquals("", AndroidUtils.spannedToHtmlBody(SpannedString("")))
    }

    @Test
    fun locales() {
        // The locales are expected back in their LocaleList order.
        assertEquals(listOf(Locale.US, Locale.FRENCH), AndroidUtils.toLocaleArrayList(LocaleList(Locale.US, Locale.FRENCH)))
        // zh-Hant names its own script; sr names none, so Cyrl has to come from the likely
        // subtags.
        assertEquals("Hant", AndroidUtils.getScriptOrDefault(Locale.forLanguageTag("zh-Hant")))
        assertEquals("Cyrl", AndroidUtils.getScriptOrDefault(Locale("sr")))
    }

    /**
     * parent sets the platform attribute, while metaParent goes under the support meta-data key
     * and may be relative with a leading dot.
     */
    private fun addActivity(name: String, parent: String? = null, metaParent: String? = null) =
        shadowOf(app.packageManager).addOrUpdateActivity(ActivityInfo().also {
            it.packageName = app.packageName
            it.name = name
            it.parentActivityName = parent
            if (metaParent != null) it.metaData = Bundle().apply { putString("android.support.PARENT_ACTIVITY", metaParent) }
        })

    @Test
    fun upNavigation() {
        val pkg = app.packageName
        // Naming the root "$pkg.Root" makes the relative ".Root" given to the parent resolve to
        // it.
        val root = ComponentName(pkg, "$pkg.Root")
        val parent = ComponentName(pkg, "app.core.Parent")
        val child = ComponentName(pkg, "app.core.Child")
        addActivity(root.className)
        addActivity(parent.className, metaParent = ".Root")
        addActivity(child.className, parent = parent.className)
        assertEquals(parent.className, AndroidUtils.getParentActivityName(app, child))
        assertEquals(root.className, AndroidUtils.getParentActivityName(app, parent))
        val toRoot = AndroidUtils.getParentIntentForComponent(app, parent)!!
        // A parent found through meta-data is expected with ACTION_MAIN, and one from the platform
        // attribute with no action.
        assertEquals(Intent.ACTION_MAIN to root, toRoot.action to toRoot.component)
        val toParent = AndroidUtils.getParentIntentForComponent(app, child)!!
        assertEquals(null to parent, toParent.action to toParent.component)
        // The root declares no parent in either place, so it gets null.
        assertNull(AndroidUtils.getParentIntentForComponent(app, root))

        // The parent only in metadata is found by the fallback lookup.
        addActivity(UpActivity::class.java.name, metaParent = child.className)
        // get returns the built activity without driving it through its lifecycle.
        val up = AndroidUtils.getUpIntent(Robolectric.buildActivity(UpActivity::class.java).get())!!
        assertEquals(null to child, up.action to up.component)
    }

    @Test
    fun packageFacts() {
        val bytes = byteArrayOf(1, 2, 3)
        // Installs a package that carries a single signature over three bytes.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.example.signed"
            signatures = arrayOf(Signature(bytes))
        })
        // The expected digest is computed over the same bytes, so the helper must hash the raw
        // signature bytes.
        assertArrayEquals(MessageDigest.getInstance("SHA1").digest(bytes),
            AndroidUtils.getPackageSignatureSha1(app, "com.example.signed"))
        // Cleared so that the real lookup runs; the test application is not an instant app.
        AndroidUtils.isInstantAppCached = null
        assertFalse(AndroidUtils.isInstantApp(app))
        // A cached flag for the same application context is reused.
        AndroidUtils.isInstantAppCached = true
        assertTrue(AndroidUtils.isInstantApp(app))
        // Reset so that later tests start without a cached flag.
        AndroidUtils.isInstantAppCached = null
    }

    @Test
    fun flowOperators() = runTest {
        // The flow emits the CoroutineName of its collecting context, so toList shows which
        // context won.
        val named = flow { emit(currentCoroutineContext()[CoroutineName]?.name) }
        // A context that holds a Job is expected to be refused with IllegalArgumentException.
        assertThrows(IllegalArgumentException::class.java) { AndroidUtils.applyFlowContext(named, Job()) }
        // An empty context gives back the very same flow, unwrapped.
        assertSame(named, AndroidUtils.applyFlowContext(named, EmptyCoroutineContext))
        // The second context is fused into the first operator, whose own name wins.
        val twice = AndroidUtils.applyFlowContext(AndroidUtils.applyFlowContext(named, CoroutineName("a")), CoroutineName("b"))
        assertTrue(twice is ContextFlowOperator<*>)
        assertEquals(listOf("a"), twice.toList())

        val list = mutableListOf<Any?>()
        // collectInto returns the collection it filled, not a copy.
        assertSame(list, AndroidUtils.collectInto(flowOf(1, 2), list))
        assertEquals(listOf(1, 2), list)

        // A null first element is returned as is, and the fail call after emit proves collection
        // stopped there.
        assertNull(AndroidUtils.firstOrThrow(flow { emit(null); fail("not aborted") }))
        // runCatching is used because firstOrThrow suspends and the assertThrows lambda cannot
        // call it.
        assertTrue(runCatching { AndroidUtils.firstOrThrow(emptyFlow<Int>()) }.exceptionOrNull() is NoSuchElementException)

        // An upstream failure is returned, a downstream one rethrown.
        val up = IOException()
        // The upstream exception comes back as the result rather than being thrown.
        assertSame(up, AndroidUtils.collectSafely(flow<Int> { throw up }, FlowCollector<Any?> {}))
        val down = IllegalStateException()
        // runCatching again, because collectSafely suspends; the downstream exception must escape
        // as the same instance.
        val thrown = runCatching { AndroidUtils.collectSafely(flowOf(1), FlowCollector<Any?> { throw down }) }
        assertSame(down, thrown.exceptionOrNull())
    }

    @Test
    fun smallHelpers() {
        val sb = StringBuilder()
        // Three gives ?,?,? with commas only between marks, and zero appends nothing.
        AndroidUtils.appendPlaceholders(3, sb)
        AndroidUtils.appendPlaceholders(0, sb)
        assertEquals("?,?,?", sb.toString())
        // Inputs 0 to 4 map to 0, -1, 1, -2, 2, alternating sign as they grow.
        assertEquals(listOf(0, -1, 1, -2, 2), (0..4).map { AndroidUtils.decodeZigZag(it) })
        // Under the usual (n ushr 1) xor -(n and 1) rule, all ones gives MAX_VALUE xor -1, which
        // is MIN_VALUE.
        assertEquals(Long.MIN_VALUE, AndroidUtils.decodeZigZagLong(-1L))
        // The zone is pinned to UTC so that epoch 0 formats as midnight on the first of January on
        // any machine.
        val format = AndroidUtils.createTimestampFormat().apply { timeZone = TimeZone.getTimeZone("UTC") }
        assertEquals("Jan 1, 1970 12:00:00 AM", format.format(Date(0)))
        assertEquals("CLIENT_TELEMETRY" to 1L, AndroidUtils.telemetryFeature.let { it.name to it.version })
        // telemetryFeatures holds exactly that same instance and nothing else.
        assertSame(AndroidUtils.telemetryFeature, AndroidUtils.telemetryFeatures.single())
        // Success is unwrapped, a plain value passes through, and a failure throws its own
        // exception.
        assertEquals(5, AndroidUtils.getOrThrow(Result.success(5)))
        assertEquals("x", AndroidUtils.getOrThrow("x"))
        assertThrows(IOException::class.java) { AndroidUtils.getOrThrow(Result.failure<Int>(IOException())) }
    }

    /**
     * Response headers come as name and value pairs, and the request gets a Cache-Control header
     * only when one is given.
     */
    private fun storable(code: Int, vararg response: String, request: String? = null) =
        AndroidUtils.isResponseStorable(
            HttpResponse(code, Headers.headersOf(*response)),
            HttpRequest(if (request == null) Headers.headersOf() else Headers.headersOf("Cache-Control", request))
        )

    @Test
    fun responseStorable() {
        // With no headers at all, 200 and 301 are expected storable and 500 is not.
        assertEquals(listOf(true, true, false), listOf(200, 301, 500).map { storable(it) })
        // A temporary redirect needs Expires, max-age, public or private.
        assertFalse(storable(302))
        // An Expires header alone is enough, even with value 0.
        assertTrue(storable(307, "Expires", "0"))
        for (value in listOf("max-age=60", "public", "private")) assertTrue(storable(302, "Cache-Control", value))
        // no-store on either the response or the request blocks storing, even for a permanent
        // redirect.
        assertFalse(storable(200, "Cache-Control", "no-store"))
        assertFalse(storable(200, request = "no-store"))
        assertFalse(storable(308, request = "no-store"))
    }

    @Test
    fun databaseBuilder() {
        // The name is kept exactly as given.
        assertEquals("db", AndroidUtils.databaseBuilder(app, Any::class.java, "db").name)
        assertThrows(IllegalArgumentException::class.java) { AndroidUtils.databaseBuilder(app, Any::class.java, "") }
    }

    @Test
    fun sendRequest() {
        var kind = 0
        var seen: ServiceCall? = null
        // The executor records the kind and the call and returns "sent", which sendRequest must
        // hand back unchanged.
        val service = RemoteServiceImpl(CallExecutor { k, call, _ -> kind = k; seen = call; "sent" })
        val query = ServiceQuery()
        // The continuation does nothing and is only passed through.
        val cont = Continuation<Unit>(EmptyCoroutineContext) {}
        // Mask bits 2 and 16 drop the first and fourth arguments.
        assertEquals("sent", AndroidUtils.sendRequest(service, query, 1, 2, 3, 4, cont, 2 or 0x10))
        val call = seen!!
        // The mask itself, 2 or 0x10 = 18, is expected as the executor's kind.
        assertEquals(18, kind)
        assertSame(query, call.query)
        assertSame(service, call.service)
        // The second and third arguments pass through as 2 and 3.
        assertEquals(listOf(null, 2, 3, null), listOf(call.first, call.second, call.third, call.fourth))
    }
}
