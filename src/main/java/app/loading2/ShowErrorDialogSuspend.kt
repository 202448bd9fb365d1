/*
 * Only dispatches NavigatedToChooseCompany on this container.
 */
package app.loading2

import app.context.ContainerProvider

suspend fun ContainerProvider.ShowErrorDialogSuspend() {
    dispatch(NavigatedToChooseCompany.INSTANCE)
}
