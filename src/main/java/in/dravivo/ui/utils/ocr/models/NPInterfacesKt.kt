package `in`.dravivo.ui.utils.ocr.models
