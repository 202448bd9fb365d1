package extras

/** Extra arguments of the tech-support container wiring (TechSupportDependencies accepts them and keeps none). */
class TechSupportExtras
