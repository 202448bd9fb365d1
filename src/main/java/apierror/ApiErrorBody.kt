package apierror

/** An error body of the wallet's API in one of its two shapes (ApiErrorWrapperResp): an error object or a plain string. */
interface ApiErrorBody
