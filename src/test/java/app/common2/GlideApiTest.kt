package app.common2

import com.bumptech.glide.Glide
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class GlideApiTest {

    // Glide finds com.bumptech.glide.GeneratedAppGlideModuleImpl, so the casts the screens make
    // (Glide.with(ctx) as GlideRequestManager, GlideApp.with) hold and requests keep the app's type.
    @Test
    fun glideHandsOutTheAppsRequestManager() {
        val context = RuntimeEnvironment.getApplication()
        val manager = Glide.with(context)
        assertTrue(manager is GlideRequestManager)
        assertTrue(GlideApp.with(context).load("http://127.0.0.1/api/Images/MobileImage/1") is GlideRequestBuilder<*>)
    }
}
