// Stand-in for the app's backend REST server (shop side): the jewellery catalogue the real backend keeps in its
// database, read from the data file stubserver/catalogue.json, with the weights and prices of every variant.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/** The shop's master data and styles. Variant figures (weights, amounts, codes) are computed, not stored. */
final class Catalogue {

    static final class Cat {
        int GrpNo;
        String GrpName;
        String GrpPrefix;
        int SortOrderNo;
        String Category_Img;
        String Discription;
        String Category_BannerImage;
    }

    static final class Coll {
        int DesgNo;
        String DesgName;
        String DesgCode;
        int SortOrderNo;
        String CollectionDesc;
        String CollectionImg;
        String CollectionImg1;
        String CollectionImg2;
        String CollectionImg3;
        String CollectionWiseBannerImage;
    }

    static final class PriceBand {
        int Id;
        String Value;
        int displayOrder;
        int MinRangeValue;
        int MaxRangeValue;
    }

    static final class Qly {
        int QlyNo;
        String QlyCode;
        String QlyName;
        String QlyAliasName;
        int SortOrderNo;
        double Density;
        double Purity;
        double Rate;
    }

    static final class Tone {
        int ToneNo;
        String ToneName;
        String ToneCode;
        int SortOrderNo;
    }

    static final class Metal {
        int BaseMetalId;
        String MetalType;
        int RawNo;
        String RawName;
        double LabourPerGram;
        List<Qly> Qualities = new ArrayList<>();
        List<Tone> Tones = new ArrayList<>();
    }

    static final class Stone {
        int BaseStoneId;
        int RawNo;
        String RawName;
        List<Qly> Qualities = new ArrayList<>();
        List<Tone> Tones = new ArrayList<>();
    }

    /** A certificate or a size (common master rows). */
    static final class Master {
        int CommonMasterId;
        int GrpNo;
        String CommonMasterCode;
        String CommonMasterName;
        int SortOrderNo;
    }

    static final class Shape {
        int ShapeNo;
        String Shape;
    }

    static final class MakeType {
        int MakeTypeNo;
        String MakeTypeName;
    }

    static final class ColorStoneRate {
        String Name;
        double Rate;
    }

    static final class DiaRow {
        int ShapeNo;
        String Size;
        int Pcs;
        double Wt;
    }

    static final class StoneRow {
        String Name;
        int ShapeNo;
        String Size;
        int Pcs;
        double Wt;
    }

    static final class Style {
        int StyleId;
        String StyleCode;
        int GrpNo;
        String SubCategory;
        String Collection;
        int MakeTypeNo;
        List<String> OrderTypes = new ArrayList<>();
        int BaseMetalId;
        List<Integer> MetalQlys = new ArrayList<>();
        List<Integer> MetalTones = new ArrayList<>();
        int DefaultMetalQly;
        int DefaultMetalTone;
        int BaseStoneId;
        List<Integer> DiaQlys = new ArrayList<>();
        List<Integer> DiaTones = new ArrayList<>();
        int DefaultDiaQly;
        int DefaultDiaTone;
        List<Integer> Certs = new ArrayList<>();
        int DefaultCert;
        Integer DefaultSize;
        double NetWt;
        List<DiaRow> Diamonds = new ArrayList<>();
        List<StoneRow> ColorStones = new ArrayList<>();
        List<String> Images = new ArrayList<>();
        String Family;
        String AddedOn;
        int Sold;
        String Remarks;

        String orderUniqueId() {
            return "STY-" + StyleId;
        }

        String orderItemUniqueId() {
            return "ITM-" + StyleId;
        }

        /** "RG1001_1" — file name of the first image without its extension (thumbnails). */
        String imageName() {
            String f = Images.isEmpty() ? StyleCode + ".jpg" : Images.get(0);
            int dot = f.lastIndexOf('.');
            return dot < 0 ? f : f.substring(0, dot);
        }

        String imageExt() {
            String f = Images.isEmpty() ? StyleCode + ".jpg" : Images.get(0);
            int dot = f.lastIndexOf('.');
            return dot < 0 ? "" : f.substring(dot);
        }
    }

    static final class RateChart {
        int RateChartId;
        int LabourChartId;
        String CurrencyCode;
    }

    static final class Data {
        RateChart rateChart;
        List<JsonObject> banners = new ArrayList<>();
        List<JsonObject> popups = new ArrayList<>();
        List<JsonObject> homeSettings = new ArrayList<>();
        List<Cat> categories = new ArrayList<>();
        JsonObject categoryGroup;
        List<Coll> collections = new ArrayList<>();
        List<PriceBand> priceBands = new ArrayList<>();
        List<Metal> metals = new ArrayList<>();
        List<Stone> stones = new ArrayList<>();
        List<Shape> shapes = new ArrayList<>();
        List<Master> certifications = new ArrayList<>();
        List<Master> sizes = new ArrayList<>();
        List<MakeType> makeTypes = new ArrayList<>();
        List<String> orderTypes = new ArrayList<>();
        List<ColorStoneRate> colorStones = new ArrayList<>();
        List<Style> styles = new ArrayList<>();
        List<JsonObject> diamonds = new ArrayList<>();
    }

    final Data d;
    final int groupNo;
    final String groupName;

    Catalogue(JsonElement json) {
        d = StubServer.GSON.fromJson(json, Data.class);
        groupNo = d.categoryGroup.get("GrpGroupNo").getAsInt();
        groupName = d.categoryGroup.get("GrpGroupName").getAsString();
    }

    // ---- look-ups -------------------------------------------------------------------------------------------

    Cat category(int grpNo) {
        for (Cat c : d.categories) if (c.GrpNo == grpNo) return c;
        return null;
    }

    Coll collection(String name) {
        for (Coll c : d.collections) if (c.DesgName.equalsIgnoreCase(name.trim())) return c;
        return null;
    }

    Metal metal(int baseMetalId) {
        for (Metal m : d.metals) if (m.BaseMetalId == baseMetalId) return m;
        return null;
    }

    Metal metalByRawNo(int rawNo) {
        for (Metal m : d.metals) if (m.RawNo == rawNo) return m;
        return null;
    }

    Metal metalByType(String type) {
        for (Metal m : d.metals) if (m.MetalType.equalsIgnoreCase(type.trim())) return m;
        return null;
    }

    Stone stone(int baseStoneId) {
        for (Stone s : d.stones) if (s.BaseStoneId == baseStoneId) return s;
        return null;
    }

    static Qly qly(List<Qly> list, int no) {
        for (Qly q : list) if (q.QlyNo == no) return q;
        return null;
    }

    static Tone tone(List<Tone> list, int no) {
        for (Tone t : list) if (t.ToneNo == no) return t;
        return null;
    }

    Master size(int id) {
        for (Master m : d.sizes) if (m.CommonMasterId == id) return m;
        return null;
    }

    List<Master> sizesOf(int grpNo) {
        List<Master> out = new ArrayList<>();
        for (Master m : d.sizes) if (m.GrpNo == grpNo) out.add(m);
        return out;
    }

    Master cert(int id) {
        for (Master m : d.certifications) if (m.CommonMasterId == id) return m;
        return null;
    }

    String shapeName(int no) {
        for (Shape s : d.shapes) if (s.ShapeNo == no) return s.Shape;
        return "";
    }

    MakeType makeType(int no) {
        for (MakeType m : d.makeTypes) if (m.MakeTypeNo == no) return m;
        return null;
    }

    MakeType makeType(String name) {
        for (MakeType m : d.makeTypes) if (m.MakeTypeName.equalsIgnoreCase(name.trim())) return m;
        return null;
    }

    double colorStoneRate(String name) {
        for (ColorStoneRate c : d.colorStones) if (c.Name.equalsIgnoreCase(name)) return c.Rate;
        return 0;
    }

    /** A style by its OrderItemUniqueId or OrderUniqueId (either may be sent). */
    Style style(String itemId, String uniqueId) {
        for (Style s : d.styles) {
            if (itemId != null && itemId.equals(s.orderItemUniqueId())) return s;
        }
        for (Style s : d.styles) {
            if (uniqueId != null && uniqueId.equals(s.orderUniqueId())) return s;
        }
        return null;
    }

    /** "2", "2.0" and " 2.00 " are the same diamond size. */
    static String sizeKey(String s) {
        if (s == null) return "";
        try {
            return new BigDecimal(s.trim()).stripTrailingZeros().toPlainString();
        } catch (NumberFormatException e) {
            return s.trim().toLowerCase();
        }
    }

    static double round3(double v) {
        return Math.round(v * 1000.0) / 1000.0;
    }

    // ---- variants --------------------------------------------------------------------------------------------

    /** One concrete variant of a style: metal quality and tone, diamond quality and tone, size, certificate. */
    final class Variant {
        final Style s;
        final Metal metal;
        final Qly q;
        final Tone tone;
        final Stone stone;
        final Qly dq;
        final Tone dTone;
        final Master size;
        final Master cert;

        Variant(Style s, int metalQly, int metalTone, int diaQly, int diaTone, Integer sizeId, int certId) {
            this.s = s;
            this.metal = metal(s.BaseMetalId);
            Qly mq = qly(metal.Qualities, metalQly);
            this.q = mq != null ? mq : qly(metal.Qualities, s.DefaultMetalQly);
            Tone t = tone(metal.Tones, metalTone);
            this.tone = t != null ? t : tone(metal.Tones, s.DefaultMetalTone);
            this.stone = stone(s.BaseStoneId);
            if (stone != null) {
                Qly x = qly(stone.Qualities, diaQly);
                this.dq = x != null ? x : qly(stone.Qualities, s.DefaultDiaQly);
                Tone y = tone(stone.Tones, diaTone);
                this.dTone = y != null ? y : tone(stone.Tones, s.DefaultDiaTone);
            } else {
                this.dq = null;
                this.dTone = null;
            }
            Master sz = sizeId == null ? null : size(sizeId);
            if (sz == null || sz.GrpNo != s.GrpNo) sz = s.DefaultSize == null ? null : size(s.DefaultSize);
            this.size = sz;
            Master c = cert(certId);
            this.cert = c != null ? c : cert(s.DefaultCert);
        }

        boolean isDefaultMetal() {
            return q.QlyNo == s.DefaultMetalQly && tone.ToneNo == s.DefaultMetalTone;
        }

        /** The variant's own style code: the base code for the default metal, else base-QualityTone (RG1001-14KW). */
        String code() {
            return isDefaultMetal() ? s.StyleCode : s.StyleCode + "-" + q.QlyCode + tone.ToneCode;
        }

        double netWt() {
            Qly base = qly(metal.Qualities, s.DefaultMetalQly);
            return round3(s.NetWt * q.Density / base.Density);
        }

        double diaWt() {
            double w = 0;
            for (DiaRow r : s.Diamonds) w += r.Wt;
            return round3(w);
        }

        int diaPcs() {
            int n = 0;
            for (DiaRow r : s.Diamonds) n += r.Pcs;
            return n;
        }

        double csWt() {
            double w = 0;
            for (StoneRow r : s.ColorStones) w += r.Wt;
            return round3(w);
        }

        int csPcs() {
            int n = 0;
            for (StoneRow r : s.ColorStones) n += r.Pcs;
            return n;
        }

        String csName() {
            List<String> names = new ArrayList<>();
            for (StoneRow r : s.ColorStones) if (!names.contains(r.Name)) names.add(r.Name);
            return String.join(", ", names);
        }

        /** Gross weight in grams: metal plus stones (1 ct = 0.2 g). */
        double grossWt() {
            return round3(netWt() + (diaWt() + csWt()) * 0.2);
        }

        double pureWt() {
            return round3(netWt() * q.Purity);
        }

        double metalAmt() {
            return Math.round(netWt() * q.Rate);
        }

        double diaAmt() {
            return dq == null ? 0 : Math.round(diaWt() * dq.Rate);
        }

        double csAmt() {
            double a = 0;
            for (StoneRow r : s.ColorStones) a += r.Wt * colorStoneRate(r.Name);
            return Math.round(a);
        }

        double labourAmt() {
            return Math.round(netWt() * metal.LabourPerGram);
        }

        double mrp() {
            return metalAmt() + diaAmt() + csAmt() + labourAmt();
        }

        /** Main diamond shape (the heaviest row), 0 when the style has no diamonds. */
        int mainShapeNo() {
            DiaRow best = null;
            for (DiaRow r : s.Diamonds) if (best == null || r.Wt > best.Wt) best = r;
            return best == null ? 0 : best.ShapeNo;
        }
    }

    Variant variant(Style s, int metalQly, int metalTone, int diaQly, int diaTone, Integer sizeId, int certId) {
        return new Variant(s, metalQly, metalTone, diaQly, diaTone, sizeId, certId);
    }

    Variant defaults(Style s) {
        return new Variant(s, s.DefaultMetalQly, s.DefaultMetalTone, s.DefaultDiaQly, s.DefaultDiaTone,
                s.DefaultSize, s.DefaultCert);
    }

    // ---- small JSON builder ----------------------------------------------------------------------------------

    /** Fluent JsonObject builder: {@code new J().p("Key", value)...o}. Nulls are left out. */
    static final class J {
        final JsonObject o = new JsonObject();

        J p(String k, Object v) {
            if (v == null) return this;
            if (v instanceof JsonElement) o.add(k, (JsonElement) v);
            else if (v instanceof Boolean) o.addProperty(k, (Boolean) v);
            else if (v instanceof Number) o.add(k, num((Number) v));
            else o.addProperty(k, v.toString());
            return this;
        }
    }

    /** Whole doubles go out as integers (3.0 -> 3) so Int fields parse; others as they are. */
    static JsonPrimitive num(Number n) {
        if (n instanceof Double || n instanceof Float) {
            double v = n.doubleValue();
            if (v == Math.rint(v) && Math.abs(v) < 1e15) return new JsonPrimitive((long) v);
        }
        return new JsonPrimitive(n);
    }

    static JsonArray arr(List<JsonObject> list) {
        JsonArray a = new JsonArray();
        for (JsonObject o : list) a.add(o);
        return a;
    }
}
