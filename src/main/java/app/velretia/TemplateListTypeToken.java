package app.velretia;

import com.google.gson.reflect.TypeToken;
import com.myapplication.pojos.ThemeMainPojo;

import java.util.List;

/** Gson type of the cached template list (KEY_ALL_TEMPLATE). */
public final class TemplateListTypeToken extends TypeToken<List<ThemeMainPojo>> {
}
