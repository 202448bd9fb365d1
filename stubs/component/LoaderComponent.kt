// Stand-in for the push SDK's component that hands out its loader (component.LoaderComponent), the
// one app.transfer.ServiceWrapper asks for a loader by default.
package component

import loader.Loader

interface LoaderComponent {
    val loader: Loader
}
