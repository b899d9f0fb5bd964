/*
 * Checks under Robolectric that each share model keeps its values through a Parcel. Every case
 * writes the fields by hand in exactly the order the model's Parcel constructor reads them, so a
 * slip in either order shifts every later value and fails the asserts. Each model is tried with
 * full values and with nulls, covering what the constructors make of missing data.
 */
package a.e.l0.b

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ShareModelsTest {

    private val uri = Uri.parse("https://example.org/share")

    // Reads a model from what write puts in a Parcel, writes it to a new one and reads it back.
    private fun <T : Parcelable> roundTrip(creator: Parcelable.Creator<T>, write: (Parcel) -> Unit): T {
        val source = Parcel.obtain()
        write(source)
        // Rewinds so createFromParcel reads from the first value written; the second Parcel is
        // rewound the same way.
        source.setDataPosition(0)
        val copy = Parcel.obtain()
        creator.createFromParcel(source).writeToParcel(copy, 0)
        copy.setDataPosition(0)
        return creator.createFromParcel(copy)
    }

    /**
     * Builds a ShareHashtag outside any parcel, with any tag, null included.
     */
    private fun hashtag(tag: String?) = ShareHashtag(ShareHashtag.Builder().apply { hashtag = tag })

    // The fields that ShareContent writes first: link, people, place, page, ref, hashtag.
    private fun writeContent(parcel: Parcel, full: Boolean) {
        // With full false every value is null; a null string list makes ShareContent read an empty
        // list and set peopleIds to null.
        parcel.writeParcelable(if (full) uri else null, 0)
        parcel.writeStringList(if (full) listOf("p1", "p2") else null)
        parcel.writeString(if (full) "place" else null)
        parcel.writeString(if (full) "page" else null)
        parcel.writeString(if (full) "ref" else null)
        parcel.writeParcelable(if (full) hashtag("#slot") else null, 0)
    }

    private fun bundle(vararg pairs: Pair<String, String>) =
        Bundle().apply { pairs.forEach { putString(it.first, it.second) } }

    @Test
    fun modelsKeepTheirFieldsThroughAParcel() {
        val link = roundTrip(ShareLinkContent.CREATOR) {
            writeContent(it, true)
            it.writeString("description")
            it.writeString("title")
            it.writeParcelable(uri, 0)
            it.writeString("quote")
        }
        // peopleIds is a read-only wrapper, but list equality compares elements, so it equals
        // listOf(p1, p2).
        assertEquals(listOf(uri, listOf("p1", "p2"), "place", "page", "ref", "#slot"),
            listOf(link.contentUrl, link.peopleIds, link.placeId, link.pageId, link.ref,
                link.shareHashtag.hashtag))
        assertEquals(listOf("description", "title", uri, "quote"),
            listOf(link.contentDescription, link.contentTitle, link.imageUrl, link.quote))

        val empty = roundTrip(ShareLinkContent.CREATOR) {
            writeContent(it, false)
            // Null description and title, then a null image link and a null quote, in
            // ShareLinkContent's read order.
            repeat(2) { _ -> it.writeString(null) }
            it.writeParcelable(null, 0)
            it.writeString(null)
        }
        // empty.shareHashtag is not null, since ShareContent always builds one; only its hashtag
        // is null.
        assertEquals(listOf(null, null, null, null, null, null, null, null, null, null),
            listOf(empty.contentUrl, empty.peopleIds, empty.placeId, empty.pageId, empty.ref,
                empty.shareHashtag.hashtag,
                empty.contentDescription, empty.contentTitle, empty.imageUrl, empty.quote))

        val openGraph = roundTrip(ShareOpenGraphContent.CREATOR) {
            writeContent(it, true)
            val objectBuilder = ShareOpenGraphObject.Builder()
            // Both entries must survive the copy of the stored Bundle into a new builder.
            objectBuilder.bundle.putAll(bundle("og:type" to "game", "og:title" to "Slot"))
            it.writeParcelable(ShareOpenGraphObject(objectBuilder), 0)
            it.writeString("og:type")
        }
        assertEquals("#slot", openGraph.shareHashtag.hashtag)
        assertEquals(listOf("game", "Slot", "og:type"),
            listOf(openGraph.openGraphObject.bundle.getString("og:type"),
                openGraph.openGraphObject.bundle.getString("og:title"), openGraph.previewPropertyName))
        val noObject = roundTrip(ShareOpenGraphContent.CREATOR) {
            writeContent(it, false)
            // No object is written, yet openGraphObject exists with an empty Bundle, so getString
            // gives null instead of throwing.
            it.writeParcelable(null, 0)
            it.writeString(null)
        }
        assertEquals(listOf(null, null),
            listOf(noObject.openGraphObject.bundle.getString("og:type"), noObject.previewPropertyName))

        // An action's parcel holds only its Bundle.
        val action = roundTrip(ShareOpenGraphAction.CREATOR) { it.writeBundle(bundle("og:type" to "games.plays")) }
        assertEquals("games.plays", action.bundle.getString("og:type"))

        val photo = roundTrip(SharePhoto.CREATOR) {
            it.writeBundle(bundle("caption" to "win"))
            // Width 2 and height 3 differ, so a swap after the round trip would show.
            it.writeParcelable(Bitmap.createBitmap(2, 3, Bitmap.Config.ARGB_8888), 0)
            it.writeParcelable(uri, 0)
            // Byte 1 must come back as userGenerated true; the 0 below comes back false.
            it.writeByte(1)
            it.writeString("photo caption")
        }
        assertEquals(listOf("win", 2, 3, uri, true, "photo caption"),
            listOf(photo.bundle.getString("caption"), photo.bitmap.width, photo.bitmap.height, photo.imageUrl,
                photo.userGenerated, photo.caption))
        val noPhoto = roundTrip(SharePhoto.CREATOR) {
            // A null Bundle reads back as null, so noPhoto.bundle is null, unlike the hashtag and
            // object that the content constructors always build.
            it.writeBundle(null)
            it.writeParcelable(null, 0)
            it.writeParcelable(null, 0)
            it.writeByte(0)
            it.writeString(null)
        }
        assertEquals(listOf(null, null, null, false, null),
            listOf(noPhoto.bundle, noPhoto.bitmap, noPhoto.imageUrl, noPhoto.userGenerated, noPhoto.caption))

        assertEquals("#slot", roundTrip(ShareHashtag.CREATOR) { hashtag("#slot").writeToParcel(it, 0) }.hashtag)
        assertNull(roundTrip(ShareHashtag.CREATOR) { hashtag(null).writeToParcel(it, 0) }.hashtag)
    }
}
