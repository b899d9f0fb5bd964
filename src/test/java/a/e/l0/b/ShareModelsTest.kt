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
        source.setDataPosition(0)
        val copy = Parcel.obtain()
        creator.createFromParcel(source).writeToParcel(copy, 0)
        copy.setDataPosition(0)
        return creator.createFromParcel(copy)
    }

    private fun hashtag(tag: String?) = b_2(b_2.b_3().apply { a = tag })

    // The fields that a_2 writes first: link, people, place, page, ref, hashtag.
    private fun writeContent(parcel: Parcel, full: Boolean) {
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
        val link = roundTrip(c_2.CREATOR) {
            writeContent(it, true)
            it.writeString("title")
            it.writeString("description")
            it.writeParcelable(uri, 0)
            it.writeString("quote")
        }
        assertEquals(listOf(uri, listOf("p1", "p2"), "place", "page", "ref", "#slot"),
            listOf(link.c, link.d, link.e, link.f, link.g, link.h.c))
        assertEquals(listOf("title", "description", uri, "quote"), listOf(link.i, link.j, link.k, link.l))

        val empty = roundTrip(c_2.CREATOR) {
            writeContent(it, false)
            repeat(2) { _ -> it.writeString(null) }
            it.writeParcelable(null, 0)
            it.writeString(null)
        }
        assertEquals(listOf(null, null, null, null, null, null, null, null, null, null),
            listOf(empty.c, empty.d, empty.e, empty.f, empty.g, empty.h.c, empty.i, empty.j, empty.k, empty.l))

        val openGraph = roundTrip(f_2.CREATOR) {
            writeContent(it, true)
            it.writeParcelable(e_2(e_2.b_2().apply { a.putAll(bundle("og:type" to "game", "og:title" to "Slot")) }), 0)
            it.writeString("og:type")
        }
        assertEquals("#slot", openGraph.h.c)
        assertEquals(listOf("game", "Slot", "og:type"),
            listOf(openGraph.i.c.getString("og:type"), openGraph.i.c.getString("og:title"), openGraph.j))
        val noObject = roundTrip(f_2.CREATOR) {
            writeContent(it, false)
            it.writeParcelable(null, 0)
            it.writeString(null)
        }
        assertEquals(listOf(null, null), listOf(noObject.i.c.getString("og:type"), noObject.j))

        val action = roundTrip(g.CREATOR) { it.writeBundle(bundle("og:type" to "games.plays")) }
        assertEquals("games.plays", action.c.getString("og:type"))

        val photo = roundTrip(i.CREATOR) {
            it.writeBundle(bundle("caption" to "win"))
            it.writeParcelable(Bitmap.createBitmap(2, 3, Bitmap.Config.ARGB_8888), 0)
            it.writeParcelable(uri, 0)
            it.writeByte(1)
            it.writeString("photo caption")
        }
        assertEquals(listOf("win", 2, 3, uri, true, "photo caption"),
            listOf(photo.c.getString("caption"), photo.d.width, photo.d.height, photo.e, photo.f, photo.g))
        val noPhoto = roundTrip(i.CREATOR) {
            it.writeBundle(null)
            it.writeParcelable(null, 0)
            it.writeParcelable(null, 0)
            it.writeByte(0)
            it.writeString(null)
        }
        assertEquals(listOf(null, null, null, false, null),
            listOf(noPhoto.c, noPhoto.d, noPhoto.e, noPhoto.f, noPhoto.g))

        assertEquals("#slot", roundTrip(b_2.CREATOR) { hashtag("#slot").writeToParcel(it, 0) }.c)
        assertNull(roundTrip(b_2.CREATOR) { hashtag(null).writeToParcel(it, 0) }.c)
    }
}
