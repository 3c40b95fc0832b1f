// Stand-in for the app's backend server: the reference lists read from backend/data.json.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Channels, tags, regions, banners, list groups and the version record, loaded once from the
 * class-path resource backend/data.json.
 */
final class RefData {

    /** A district with the names of its city and province and its coordinates. */
    static final class Place {
        final String provinceId;
        final String provinceName;
        final String cityId;
        final String cityName;
        final String countyId;
        final String countyName;
        final double latitude;
        final double longitude;

        Place(String provinceId, String provinceName, String cityId, String cityName,
              String countyId, String countyName, double latitude, double longitude) {
            this.provinceId = provinceId;
            this.provinceName = provinceName;
            this.cityId = cityId;
            this.cityName = cityName;
            this.countyId = countyId;
            this.countyName = countyName;
            this.latitude = latitude;
            this.longitude = longitude;
        }

        /** "北京市朝阳区"; a city named like its province is not repeated. */
        String text() {
            return (provinceName.equals(cityName) ? "" : provinceName) + cityName + countyName;
        }
    }

    final JsonObject root;
    final Map<String, Place> places = new LinkedHashMap<>();
    /** Placeholder image paths and the colour each is drawn in. */
    final Map<String, String> imageColors = new LinkedHashMap<>();

    private RefData(JsonObject root) {
        this.root = root;
        for (JsonElement p : root.getAsJsonArray("provinces")) {
            JsonObject province = p.getAsJsonObject();
            for (JsonElement c : province.getAsJsonArray("citys")) {
                JsonObject city = c.getAsJsonObject();
                for (JsonElement d : city.getAsJsonArray("countys")) {
                    JsonObject county = d.getAsJsonObject();
                    Place place = new Place(
                            province.get("provinceId").getAsString(), province.get("provinceName").getAsString(),
                            city.get("cityId").getAsString(), city.get("cityName").getAsString(),
                            county.get("countyId").getAsString(), county.get("countyName").getAsString(),
                            county.get("latitude").getAsDouble(), county.get("longitude").getAsDouble());
                    places.put(place.countyId, place);
                }
            }
        }
        for (String list : new String[]{"channels", "banners", "placeholders"}) {
            for (JsonElement e : root.getAsJsonArray(list)) {
                JsonObject o = e.getAsJsonObject();
                imageColors.put(o.get("image").getAsString(), o.get("color").getAsString());
            }
        }
    }

    static RefData load() throws IOException {
        try (InputStream in = RefData.class.getResourceAsStream("/backend/data.json")) {
            if (in == null) {
                throw new IOException("class-path resource backend/data.json is missing");
            }
            JsonElement root = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8));
            return new RefData(root.getAsJsonObject());
        }
    }

    /** The image path of a named placeholder ("avatar", "user_background"). */
    String placeholder(String name) {
        for (JsonObject p : all("placeholders")) {
            if (p.get("name").getAsString().equals(name)) {
                return p.get("image").getAsString();
            }
        }
        return "";
    }

    String defaultAvatar() {
        return placeholder("avatar");
    }

    int pageSize() {
        return root.get("page_size").getAsInt();
    }

    String levelName(int level) {
        JsonElement name = root.getAsJsonObject("user_levels").get(String.valueOf(level));
        return name == null ? "" : name.getAsString();
    }

    /** Entries of a list whose "type" is the given one. */
    List<JsonObject> ofType(String list, int type) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : root.getAsJsonArray(list)) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("type").getAsInt() == type) {
                out.add(o);
            }
        }
        return out;
    }

    List<JsonObject> all(String list) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : root.getAsJsonArray(list)) {
            out.add(e.getAsJsonObject());
        }
        return out;
    }

    /** The channel with this id, or null. */
    JsonObject channel(String id) {
        for (JsonObject c : all("channels")) {
            if (c.get("id").getAsString().equals(id)) {
                return c;
            }
        }
        return null;
    }

    String channelName(String id) {
        JsonObject c = channel(id);
        return c == null ? "" : c.get("name").getAsString();
    }

    Place place(String countyId) {
        return places.get(countyId);
    }

    JsonArray provinces() {
        return root.getAsJsonArray("provinces");
    }

    JsonObject version() {
        return root.getAsJsonObject("version");
    }
}
