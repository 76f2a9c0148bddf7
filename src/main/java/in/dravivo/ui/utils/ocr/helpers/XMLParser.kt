package `in`.dravivo.ui.utils.ocr.helpers

import org.xml.sax.InputSource
import java.io.StringReader
import javax.xml.parsers.DocumentBuilderFactory

/**
 * Reads the attributes of every element of a card's QR XML (uid, name, gender, dob, house, ...) into a map;
 * text that is not XML gives an empty map.
 */
class XMLParser private constructor(private val xml: String) {

    class Builder(private val xml: String) {
        fun build() = XMLParser(xml)
    }

    fun toHashMap(): HashMap<String, String> {
        val map = HashMap<String, String>()
        runCatching {
            val factory = DocumentBuilderFactory.newInstance()
            // A card's QR XML has no DOCTYPE, so one is refused: no entity is declared, fetched or expanded. Android's
            // own factory knows no such feature and throws; its parser fetches no external entity.
            runCatching { factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true) }
            val nodes = factory.newDocumentBuilder()
                .parse(InputSource(StringReader(xml))).getElementsByTagName("*")
            for (i in 0 until nodes.length) {
                val attributes = nodes.item(i).attributes
                for (j in 0 until attributes.length) attributes.item(j).let { map[it.nodeName] = it.nodeValue }
            }
        }
        return map
    }
}
