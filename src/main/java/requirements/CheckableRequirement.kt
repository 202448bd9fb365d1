package requirements

/** A requirement that can be checked through its [requirementchecks.RequirementChecker]. */
interface CheckableRequirement : Requirement
