/*
 * Collects unrelated static helpers for an Android app: HTML and span formatting of resource
 * strings, theme and dimension lookups, conversion of colors to Oklab and Oklch, parent-activity
 * and up-intent lookup, coroutine Flow collection helpers, an HTTP cache storability check and a
 * cached instant-app check. Each function sits in the companion object with @JvmStatic, so Java
 * callers reach it as a static method, and most need no call order. formatHtmlString passes both
 * its template and its Spanned arguments through spannedToHtmlBody, and getUpIntent and
 * getParentIntentForComponent are built on getParentActivityName. The only shared mutable state is
 * the pair of cache fields that isInstantApp reads and writes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.core

import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Typeface
import android.os.Build
import android.os.LocaleList
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.TextUtils
import android.text.style.StyleSpan
import android.util.TypedValue

import bitpit.launcher.R

import java.io.Serializable
import java.net.HttpURLConnection
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale
import java.util.NoSuchElementException
import java.util.concurrent.CancellationException

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException

import np.NPFog

abstract class AndroidUtils {
    constructor(klass: Class<*>)

    constructor()

    /**
     * Holds every helper; nothing here needs an instance of the abstract class.
     */
    companion object {
        // Cached answer of isInstantApp, valid only while appContext is the same application
        // context object; null means nothing is cached.
        @JvmField
        var isInstantAppCached: Boolean? = null

        // The application context that isInstantAppCached was computed for, compared by identity
        // in isInstantApp.
        @JvmField
        var appContext: Context? = null

        @JvmField
        val telemetryFeature: ApiFeature = ApiFeature("CLIENT_TELEMETRY", 1L)

        // Single-element array wrapping telemetryFeature, for callers that take an array of
        // features.
        @JvmField
        val telemetryFeatures: Array<ApiFeature> = arrayOf(telemetryFeature)

        // Keeps only the content between the first '>' and the closing paragraph tag.
        @JvmStatic
        fun spannedToHtmlBody(spanned: Spanned): String {
            // Example: a paragraph rendered as <p dir="ltr">Hi <b>you</b></p> comes back as Hi
            // <b>you</b>. With one paragraph per line on API 24+, only the text of the first
            // line's paragraph is kept; if either marker is missing, the whole HTML is returned
            // unchanged.
            val html: String
            if (Build.VERSION.SDK_INT >= 24) {
                html = HtmlApi24.toHtml(spanned, Html.TO_HTML_PARAGRAPH_LINES_INDIVIDUAL)
            } else {
                html = Html.toHtml(spanned)
            }
            val start: Int = html.indexOf('>')
            val end: Int = html.indexOf("</p")
            return if (start == -1 || end == -1) html else html.substring(start + 1, end)
        }

        @JvmStatic
        fun applyFlowContext(flow: Flow<*>, context: CoroutineContext): Flow<*> {
            // A context carrying a Job is rejected before anything else, so even an otherwise
            // empty context with a Job throws.
            context.get(Job)?.let {
                throw IllegalArgumentException("Flow context cannot contain job in it. Had $context")
            }
            var flowUnsafe: Flow<*> = flow
            // An empty context changes nothing, so the same flow instance is returned without
            // wrapping.
            if (context == EmptyCoroutineContext) {
                return flowUnsafe
            }
            // Flows that support fusion merge the context into themselves; any other flow is
            // wrapped in a ContextFlowOperator.
            if (flow is FusibleAsyncFlow<*>) {
                flowUnsafe = flow.fuse(context, -3, 1)
            } else {
                flowUnsafe = ContextFlowOperator(flow, context, -3, 1)
            }
            return flowUnsafe
        }

        // Converts a packed sRGB color to Oklab.
        @JvmStatic
        fun colorToOklab(color: Int): OklabColor {
            // Alpha bits are discarded; each channel is scaled to 0..1 and passed through the sRGB
            // transfer curve to become linear light.
            val red = (color shr 16) and 255
            val green = (color shr 8) and 255
            val blue = color and 255
            val linearRed = SrgbTransfer.toLinear(red.toDouble() / 255.0)
            val linearGreen = SrgbTransfer.toLinear(green.toDouble() / 255.0)
            val linearBlue = SrgbTransfer.toLinear(blue.toDouble() / 255.0)
            // The three cube roots are of a linear mix of linear RGB with fixed weights; the
            // returned L, a and b are in turn fixed linear mixes of those roots. Example: white
            // 0xFFFFFF gives each weighted sum close to 1, so L is close to 1 and a and b are
            // close to 0.
            val cbrt = Math.cbrt(
                0.0514459929 * linearBlue + (0.5363325363 * linearGreen + 0.4122214708 * linearRed)
            )
            val cbrt2 = Math.cbrt(
                0.1073969566 * linearBlue + (0.6806995451 * linearGreen + 0.2119034982 * linearRed)
            )
            val cbrt3 = Math.cbrt(
                0.6299787005 * linearBlue + (0.2817188376 * linearGreen + 0.0883024619 * linearRed)
            )
            return OklabColor(
                (cbrt * 0.2104542553) + (0.793617785 * cbrt2) - (0.0040720468 * cbrt3),
                (1.9779984951 * cbrt) - (2.428592205 * cbrt2) + (0.4505937099 * cbrt3),
                (0.0259040371 * cbrt) + (0.7827717662 * cbrt2) - (0.808675766 * cbrt3)
            )
        }

        @JvmStatic
        fun getThemeDimension(context: Context, i: Int): Float {
            val typedValue = TypedValue()
            // References are resolved, so an attribute that points to a dimension resource yields
            // that resource's value converted to pixels with the current display metrics.
            context.theme.resolveAttribute(i, typedValue, true)
            return typedValue.getDimension(context.resources.displayMetrics)
        }

        @JvmStatic
        fun appendPlaceholders(count: Int, sb: StringBuilder) {
            // Builds a comma-separated list of question marks, such as SQL bind placeholders.
            // Example: count 3 appends ?,?,? ; zero or a negative count appends nothing.
            var index = 0
            while (index < count) {
                sb.append("?")
                if (index < count - 1) {
                    sb.append(",")
                }
                index++
            }
        }

        @JvmStatic
        fun decodeZigZag(i: Int): Int {
            // Undoes zig-zag encoding, which maps 0, 1, 2, 3, 4 to 0, -1, 1, -2, 2. Example: 3
            // gives (3 ushr 1) = 1, and 1 xor -(3 and 1) = 1 xor -1 = -2.
            return i ushr 1 xor -(i and 1)
        }

        @JvmStatic
        fun isDarkMode(context: Context): Boolean {
            "Dark mode state cannot be resolved through Application context"
                .takeIf { context is Application }
                ?.let { throw IllegalArgumentException(it.toString()) }
            // Reads the night bits of the context's own configuration; the check above makes
            // callers pass a context that carries UI configuration, such as an Activity.
            return (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
        }

        @JvmStatic
        fun toHexColor(i: Int): String {
            // The width of 6 is only a minimum: 0x00FF00 gives #00FF00, but a value with alpha
            // bits set prints all eight hex digits, e.g. 0xFF112233 gives #FF112233.
            return java.lang.String.format(Locale.ROOT, "#%06X", i)
        }

        @JvmStatic
        fun formatHtmlString(context: Context, resId: Int, vararg args: Any?): Spanned {
            // Plain strings are HTML-escaped so they show up literally, while Spanned arguments
            // become HTML markup so their styling survives the round trip below; any other
            // argument is passed to format unchanged.
            val htmlArgs = args.map { obj ->
                when (obj) {
                    is Spanned -> spannedToHtmlBody(obj)
                    is String -> TextUtils.htmlEncode(obj)
                    else -> obj
                }
            }.toTypedArray()
            val result: Spanned
            // The resource text goes through the same Spanned-to-HTML path, so its own spans turn
            // into tags before the format arguments are inserted, and the result is parsed back
            // into a Spanned.
            val htmlString = spannedToHtmlBody(SpannedString(context.getText(resId)))
            val format = java.lang.String.format(htmlString, *htmlArgs)
            if (Build.VERSION.SDK_INT >= 24) {
                result = HtmlApi24.fromHtml(format, Html.FROM_HTML_MODE_COMPACT)
            } else {
                result = Html.fromHtml(format)
            }
            return result
        }

        @JvmStatic
        fun joinItalicStyled(context: Context, vararg resIds: Int): SpannableStringBuilder {
            val separator = context.getString(NPFog.d(2123231767))
            val spannableStringBuilder = SpannableStringBuilder()
            for (i in resIds.indices) {
                // Each resource text is italic on its own; the flags value 0 is passed to append
                // as given.
                spannableStringBuilder.append(context.getText(resIds[i]), StyleSpan(Typeface.ITALIC), 0)
                // The separator, padded with a space on each side, is placed between texts only,
                // never after the last one, and is not italic.
                if (i < resIds.size - 1) {
                    spannableStringBuilder.append(" $separator ")
                }
            }
            return spannableStringBuilder
        }

        @JvmStatic
        fun getPixelOffset(context: Context, i: Int): Int {
            return context.resources.getDimensionPixelOffset(i)
        }

        @JvmStatic
        fun toLocaleArrayList(localeList: LocaleList): ArrayList<Any?> {
            // Copies the locales in list order into a new list sized to match; an empty LocaleList
            // gives an empty list.
            val size = LocaleListApi24.size(localeList)
            val arrayList = ArrayList<Any?>(size)
            for (i in 0 until size) {
                arrayList.add(LocaleListApi24.get(localeList, i))
            }
            return arrayList
        }

        @JvmStatic
        @Throws(PackageManager.NameNotFoundException::class)
        fun getParentActivityName(context: Context, componentName: ComponentName): String? {
            val flags: Int
            val packageManager = context.packageManager
            // The lookup flags are picked by platform level and passed unchanged to
            // getActivityInfo.
            if (Build.VERSION.SDK_INT >= 29) {
                flags = 269222528
            } else flags = if (Build.VERSION.SDK_INT >= 24) {
                787072
            } else 640
            val activityInfo = packageManager.getActivityInfo(componentName, flags)
            // The parent declared in the manifest attribute wins; the meta-data entry is only a
            // fallback when that attribute is absent.
            val parentName = activityInfo.parentActivityName
            if (parentName != null) {
                return parentName
            }
            val bundle = activityInfo.metaData
            if (bundle == null) {
                return null
            }
            val metaParent = bundle.getString("android.support.PARENT_ACTIVITY")
            if (metaParent == null) {
                return null
            }
            // A name starting with '.' is relative and is prefixed with the package name of the
            // given context, not of componentName. Example: ".Main" in package p.q becomes
            // p.q.Main.
            if (metaParent[0] != '.') {
                return metaParent
            }
            return context.packageName + metaParent
        }

        @JvmStatic
        fun getPixelOffsetById(context: Context, i: Int): Int {
            return context.resources.getDimensionPixelOffset(i)
        }

        @JvmStatic
        fun isOnWallpaperDark(context: Context): Boolean {
            val typedValue = TypedValue()
            context.theme.resolveAttribute(R.attr.isOnWallpaperDark, typedValue, true)
            return typedValue.data != 0
        }

        // Bit 2 of the mask replaces the given TypedValue with a fresh one.
        @JvmStatic
        fun resolveAttrData(
            context: Context,
            attr: Int,
            typedValue: TypedValue?,
            mask: Int
        ): Int {
            // Without bit 2 the caller's TypedValue is reused and must not be null, or the !!
            // throws.
            val resolvedTypedValue = if (mask and 2 != 0) TypedValue() else typedValue!!
            context.theme.resolveAttribute(attr, resolvedTypedValue, true)
            return resolvedTypedValue.data
        }

        @JvmStatic
        fun getUpIntent(activity: Activity): Intent? {
            // The platform's own parent intent is tried first; the manifest and meta-data lookup
            // below runs only when it is null.
            val parentActivityIntent = ParentIntentApi16.getParentActivityIntent(activity)
            if (parentActivityIntent != null) {
                return parentActivityIntent
            }
            // A missing entry for the current activity is an error and is rethrown as
            // IllegalArgumentException, while a missing entry for the parent further down just
            // gives null.
            val parentActivityName = try {
                getParentActivityName(activity, activity.componentName)
            } catch (e: PackageManager.NameNotFoundException) {
                throw IllegalArgumentException(e)
            }

            if (parentActivityName != null) {
                val cn = ComponentName(activity, parentActivityName)
                try {
                    // A parent that has no parent of its own is treated as a root and gets a main,
                    // launcher-style intent; otherwise a plain intent naming the component is
                    // built.
                    return if (getParentActivityName(activity, cn) == null) {
                        Intent.makeMainActivity(cn)
                    } else {
                        Intent().setComponent(cn)
                    }
                } catch (ex: PackageManager.NameNotFoundException) {
                    return null
                }
            }
            return null
        }

        @JvmStatic
        suspend fun collectInto(flow: Flow<*>, collection: MutableCollection<Any?>): Any? {
            // Suspends until the flow completes, then returns the same collection object that was
            // passed in.
            flow.collect(TaggedCollector(1, collection))
            return collection
        }

        @JvmStatic
        @Throws(PackageManager.NameNotFoundException::class)
        fun getPackageSignatureSha1(context: Context, packageName: String?): ByteArray? {
            val packageInfo = PackageManagerWrappers.of(context).getPackageInfo(packageName, PackageManager.GET_SIGNATURES)
            val signatures = packageInfo.signatures
            // Zero or several signatures both give null, so only a package with exactly one
            // signing certificate is hashed.
            if (signatures == null || signatures.size != 1) {
                return null
            }
            var messageDigest: MessageDigest? = null
            // Asks for the SHA1 digest up to twice; a NoSuchAlgorithmException is swallowed, and
            // if both tries fail the function returns null.
            for (i in 0..1) {
                try {
                    messageDigest = MessageDigest.getInstance("SHA1")
                    if (messageDigest != null) {
                        break
                    }
                } catch (noSuchAlgorithmException: NoSuchAlgorithmException) {
                }
            }
            return if (messageDigest == null) {
                // The result is the SHA-1 digest, 20 bytes, of the first and only signature's
                // encoded bytes.
                null
            } else messageDigest.digest(packageInfo.signatures!![0].toByteArray())
        }

        // Returns the upstream failure, or rethrows when the failure came from downstream or from cancellation.
        @JvmStatic
        suspend fun collectSafely(flow: Flow<*>, downstream: FlowCollector<*>): Serializable? {
            val downstreamError = ValueHolder()
            try {
                flow.collect(ForwardingCollector(downstream, 1, downstreamError))
                return null
            } catch (e: Throwable) {
                // The holder keeps whatever ForwardingCollector stored for the downstream side; it
                // is compared by equality with the caught exception.
                val fromDownstream = downstreamError.value as Throwable?
                if (fromDownstream == null || fromDownstream != e) {
                    val job = coroutineContext[Job]
                    val cancellation: CancellationException? =
                        if (job != null && job.isCancelled) job.getCancellationException() else null
                    // The exception is rethrown unchanged if it is the downstream error itself or
                    // the job's own cancellation. Otherwise, with no downstream error, it is
                    // returned as the upstream failure.
                    if (cancellation == null || cancellation != e) {
                        if (fromDownstream == null) {
                            return e
                        }
                        // With both failures present, a cancellation is attached as suppressed to
                        // the downstream error, which is thrown; any other exception is thrown
                        // with the downstream error attached to it as suppressed.
                        if (e is CancellationException) {
                            fromDownstream.addSuppressed(e)
                            throw fromDownstream
                        }
                        e.addSuppressed(fromDownstream)
                        throw e
                    }
                }
                throw e
            }
        }

        @JvmStatic
        fun decodeZigZagLong(j: Long): Long {
            // Same zig-zag decoding as decodeZigZag for 64-bit values. Example: 4 gives 2 xor 0 =
            // 2, and 5 gives 2 xor -1 = -3.
            return j ushr 1 xor -(j and 1)
        }

        @JvmStatic
        fun getDimensionFloat(context: Context, i: Int): Float {
            return context.resources.getDimension(i)
        }

        @JvmStatic
        fun getDimensionValue(context: Context, i: Int): Float {
            return context.resources.getDimension(i)
        }

        // Mask bits 2/4 reset the resource ids to 0, bits 8/16 format the ids instead of the given texts.
        @JvmStatic
        fun getStringWithDefaults(
            context: Context,
            resId: Int,
            firstResId: Int,
            secondResId: Int,
            first: CharSequence?,
            second: CharSequence?,
            mask: Int
        ): String {
            // Bit 4 clears the second id here, so it only has an effect together with bit 16; bit
            // 2 likewise only matters together with bit 8.
            val secondId = if (mask and 4 != 0) 0 else secondResId
            val firstArg = if (mask and 8 != 0) context.getString(
                if (mask and 2 != 0) 0 else firstResId
            ) else first
            // With bit 16 the second argument is read from the id secondResId, or from id 0 when
            // bit 4 is also set.
            val secondArg = if (mask and 0x10 != 0) context.getString(secondId) else second
            // Without bits 8 and 16, the given first and second texts are used as the two format
            // arguments.
            return context.getString(resId, firstArg, secondArg)
        }

        @JvmStatic
        fun getScriptOrDefault(locale: Locale): String {
            var str = locale.script
            // Only a locale without an explicit script is expanded with likely subtags, and its
            // script is taken from that expanded id.
            if (str.isEmpty()) {
                str = LocaleScripts.scriptOf(LocaleScripts.addLikelySubtags(LocaleScripts.localeId(locale)))
            }
            return str
        }

        @JvmStatic
        fun databaseBuilder(context: Context, klass: Class<*>, name: String?): DatabaseBuilder {
            // Null and empty names are both rejected before a builder is made.
            if (name.isNullOrEmpty()) {
                throw IllegalArgumentException("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder")
            }
            return DatabaseBuilder(context, klass, name)
        }

        @JvmStatic
        suspend fun firstOrThrow(flow: Flow<*>): Any? {
            // The sentinel sets "no element arrived" apart from a first element that is null,
            // which is returned normally.
            val noValue = FlowSentinels.NO_VALUE
            val result = ValueHolder()
            result.value = noValue
            val collector = TaggedCollector(3, result)
            try {
                flow.collect(collector)
            } catch (e: AbortFlowException) {
                // Only the abort raised by this collector ends collection normally.
                if (e.owner !== collector) {
                    throw e
                }
            }
            val value = result.value
            // The holder still holds the sentinel only if the flow completed without emitting
            // anything.
            if (value === noValue) {
                throw NoSuchElementException("Expected at least one element")
            }
            return value
        }

        @JvmStatic
        fun colorToOklabColor(color: Int): OklchColor {
            // Converts to Oklab first, then turns that into Oklch through OklchConversions.
            return OklchConversions.fromOklab(colorToOklab(color))
        }

        @JvmStatic
        fun createTimestampFormat(): SimpleDateFormat {
            val pattern: String = "MMM d, yyyy h:mm:ss a"
            // Locale.US keeps month abbreviations and the AM/PM marker in English on every device;
            // a new instance is made on each call, since SimpleDateFormat is not safe to share
            // across threads.
            return SimpleDateFormat(pattern, Locale.US)
        }

        @JvmStatic
        fun isResponseStorable(response: HttpResponse, request: HttpRequest): Boolean {
            val code = response.code
            // Statuses 200, 203, 204, 410, 414 and 501 fall through to the no-store check at the
            // end.
            if (code == HttpURLConnection.HTTP_OK || code == HttpURLConnection.HTTP_GONE || code == HttpURLConnection.HTTP_REQ_TOO_LONG || code == HttpURLConnection.HTTP_NOT_IMPLEMENTED || code == HttpURLConnection.HTTP_NOT_AUTHORITATIVE || code == HttpURLConnection.HTTP_NO_CONTENT) {
                // These codes can be cached unless headers forbid it.
            } else if (code == 307 || code == HttpURLConnection.HTTP_MOVED_TEMP) {
                // These codes can only be cached with the right response headers.
                if (response.headers.get("Expires") == null && response.cacheControl().maxAgeSeconds == -1 && !response.cacheControl().isPublic && !response.cacheControl().isPrivate) {
                    return false
                }
            } else if (code == 308 || code == HttpURLConnection.HTTP_NOT_FOUND || code == HttpURLConnection.HTTP_BAD_METHOD || code == HttpURLConnection.HTTP_MULT_CHOICE || code == HttpURLConnection.HTTP_MOVED_PERM) {
                // These codes can be cached unless headers forbid it.
                return !response.cacheControl().noStore && !request.cacheControl().noStore
            } else {
                // Any status not listed, such as 500, is never stored, whatever the headers say.
                return false
            }

            // A no-store directive on either the response or the request blocks storage.
            return !response.cacheControl().noStore && !request.cacheControl().noStore
        }

        @JvmStatic
        @Throws(PackageManager.NameNotFoundException::class)
        fun getParentIntentForComponent(context: Context, componentName: ComponentName): Intent? {
            // Works like the second half of getUpIntent, but the parent component uses
            // componentName's package, and lookup failures for the parent propagate instead of
            // giving null.
            val parentActivityName = getParentActivityName(context, componentName)
            if (parentActivityName == null) {
                return null
            }
            val component = ComponentName(componentName.packageName, parentActivityName)
            return if (getParentActivityName(context, component) == null) {
                Intent.makeMainActivity(component)
            } else {
                Intent().setComponent(component)
            }
        }

        // Mask bits 2, 4, 8 and 16 make the matching optional argument null.
        @JvmStatic
        fun sendRequest(
            service: RemoteService,
            query: ServiceQuery,
            integer: Int?,
            integer2: Int?,
            integer3: Int?,
            integer4: Int?,
            continuation: Continuation<*>,
            mask: Int
        ): Any? {
            // Example: mask 6 (bits 2 and 4) sends null for the first two numbers and passes the
            // last two as given.
            val first = if (mask and 2 != 0) null else integer
            val second = if (mask and 4 != 0) null else integer2
            val third = if (mask and 8 != 0) null else integer3
            val fourth = if (mask and 0x10 != 0) null else integer4
            // The service must really be a RemoteServiceImpl whose executor is a CallExecutor, or
            // the casts throw ClassCastException.
            val serviceImpl = service as RemoteServiceImpl
            val call = ServiceCall(query, first, second, third, fourth, serviceImpl)
            return (serviceImpl.executor as CallExecutor).execute(18, call, continuation)
        }

        // The result is cached per application context.
        @JvmStatic
        @Synchronized
        fun isInstantApp(context: Context): Boolean {
            // The @Synchronized lock keeps the cache check and the two cache writes together.
            val applicationContext = context.applicationContext
            val context2 = appContext
            val b = isInstantAppCached
            // The cache is used only when both fields are set and the stored context is this very
            // application context object; a different one forces a new lookup.
            if (context2 != null && b != null && context2 === applicationContext) {
                return b
            }
            isInstantAppCached = null
            // On Android O and later the package manager answers; on older releases, being able to
            // load the instant-apps runtime class counts as yes.
            if (PlatformVersion.isAtLeastO()) {
                isInstantAppCached =
                    InstantAppsApi26.isInstantApp(applicationContext.packageManager)
            } else {
                try {
                    context.classLoader.loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime")
                    isInstantAppCached = true
                } catch (e: ClassNotFoundException) {
                    isInstantAppCached = false
                }

            }
            // The context is stored only after the answer is known, so the !! below always sees a
            // non-null value.
            appContext = applicationContext
            return isInstantAppCached!!
        }

        @JvmStatic
        fun getOrThrow(obj: Any?): Any? {
            // If the value holds an exception, it is thrown; otherwise the plain value is
            // unwrapped and returned.
            val e = ResultErrors.exceptionOf(obj) as Exception?
            if (e != null) {
                throw e
            }
            return ResultValues.valueOf(obj)
        }
    }
}
