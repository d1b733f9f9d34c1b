// Stand-in for a class that the data binding compiler generates into an app.
package android.databinding

class DataBinderMapper {
    companion object {
        // The app's minSdkVersion
        const val TARGET_MIN_SDK = 14
    }
}
