// Stand-in for a class that the data binding compiler generates into an app.
package android.databinding

interface DataBindingComponent
