package location

/** Where the device's position comes from (AppComponent.provideLocationSource: the fused client, or none). */
interface LocationSource
