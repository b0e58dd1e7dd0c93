/*
 * Exposes preview loading as a suspend extension that passes its receiver to
 * PreviewRepository.loadPreview.
 */
package app.cover.tasks

suspend fun PreviewRepository.loadPreviewCoroutine(): Any? {
    return PreviewRepository.loadPreview(this)
}
