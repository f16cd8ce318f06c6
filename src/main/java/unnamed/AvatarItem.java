/*
 * Holds one selectable avatar entry: a name, an int image value, a selected flag and a type
 * string. The static factories fix the type to one of the three constants, and getGenderCode turns
 * that type into a number.
 */
package unnamed;

/**
 * Avatar Item ，包含类型、图像地址，是否被选中
 */
public class AvatarItem {

    private int img;
    private String name;
    private boolean isSelect;


    private String type;

    public static final String MAN = "MALE";

    public static final String WOMAN = "WOMAN";

    public static final String DEFAULT = "DEFAULT";

    public AvatarItem(String name,int img, boolean isSelect, String type) {

        this.name = name;
        this.img = img;
        this.isSelect = isSelect;
        this.type = type;

    }

    public static AvatarItem newMale(String name,int img, boolean isSelect) {
        return new AvatarItem(name,img, isSelect, MAN);
    }
    public static AvatarItem newDefault(String name,int img,  boolean isSelect) {
        return new AvatarItem(name,img, isSelect, DEFAULT);
    }
    public static AvatarItem newWoman(String name,int img, boolean isSelect) {
        return new AvatarItem(name, img, isSelect, WOMAN);
    }


    public int getImg() {
        return img;
    }

    public String getName() {
        return name;
    }

    /**
     * Compares with equals on the constant, so a null type is handled. MALE gives 2, WOMAN gives
     * 1, and DEFAULT, null or any other string set through setType gives 0.
     */
    public int getGenderCode(){
        if (MAN.equals(type)){
            return 2;
        }
        if (WOMAN.equals(type)){
            return 1;
        }
        return 0;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setImg(int img) {
        this.img = img;
    }

    public String getType() {
        return type;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setType(String type) {
        this.type = type;
    }
}
