#!/usr/bin/env python3
"""Generates the view binding classes, the part of Android's build that makes one <LayoutName>Binding
class per layout: a public final field per view with an id (its class from the tag; an <include> with an
id is the included layout's binding), the constructor (root, then the fields in alphabetical order),
getRoot(), inflate(inflater), inflate(inflater, parent, attachToParent) and bind(view).
Usage: viewbinding.py LAYOUT_DIR OUT_DIR"""
import os, re, sys
import xml.etree.ElementTree as ET

layouts, out = sys.argv[1:3]
PKG = "ir.lanrodor.businessrobotandroid"
ANDROID = "{http://schemas.android.com/apk/res/android}"
VIEW_PKG = {"View": "android.view", "ViewGroup": "android.view", "ViewStub": "android.view",
            "SurfaceView": "android.view", "TextureView": "android.view", "WebView": "android.webkit"}


def binding_name(layout):
    return "".join(p[:1].upper() + p[1:] for p in layout.split("_")) + "Binding"


def field_name(view_id):
    parts = view_id.split("_")
    return parts[0] + "".join(p[:1].upper() + p[1:] for p in parts[1:])


def view_class(tag):
    if "." in tag:
        return tag
    if tag == "fragment":
        return "android.view.View"
    return VIEW_PKG.get(tag, "android.widget") + "." + tag


def views(element, found):
    for child in element:
        view_id = child.get(ANDROID + "id", "")
        if view_id.startswith(("@+id/", "@id/")):
            name = view_id.split("/", 1)[1]
            if child.tag == "include":
                found.append((field_name(name), name, binding_name(child.get("layout").split("/", 1)[1]), True))
            else:
                found.append((field_name(name), name, view_class(child.tag), False))
        views(child, found)


os.makedirs(os.path.join(out, *PKG.split("."), "databinding"), exist_ok=True)
for f in sorted(os.listdir(layouts)):
    if not f.endswith(".xml"):
        continue
    layout = f[:-4]
    root = ET.parse(os.path.join(layouts, f)).getroot()
    root_class = view_class(root.tag)
    fields = []
    root_id = root.get(ANDROID + "id", "")
    if root_id.startswith(("@+id/", "@id/")):
        fields.append((field_name(root_id.split("/", 1)[1]), root_id.split("/", 1)[1], root_class, None))
    views(root, fields)
    fields.sort(key=lambda v: v[0])
    name = binding_name(layout)
    lines = ["// Generated from res/layout/%s by viewbinding.py." % f,
             "package %s.databinding;" % PKG, "",
             "import android.view.LayoutInflater;", "import android.view.View;", "import android.view.ViewGroup;",
             "import androidx.viewbinding.ViewBinding;", "import androidx.viewbinding.ViewBindings;",
             "import %s.R;" % PKG, "",
             "public final class %s implements ViewBinding {" % name,
             "  private final %s rootView;" % root_class]
    lines += ["  public final %s %s;" % (cls, fld) for fld, _, cls, _ in fields]
    params = ", ".join(["%s rootView" % root_class] + ["%s %s" % (cls, fld) for fld, _, cls, _ in fields])
    lines += ["", "  public %s(%s) {" % (name, params), "    this.rootView = rootView;"]
    lines += ["    this.%s = %s;" % (fld, fld) for fld, _, _, _ in fields]
    lines += ["  }", "", "  @Override", "  public %s getRoot() {" % root_class, "    return rootView;", "  }", "",
              "  public static %s inflate(LayoutInflater inflater) {" % name,
              "    return inflate(inflater, null, false);", "  }", "",
              "  public static %s inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {" % name,
              "    View root = inflater.inflate(R.layout.%s, parent, false);" % layout,
              "    if (attachToParent) {", "      parent.addView(root);", "    }", "    return bind(root);", "  }", "",
              "  public static %s bind(View rootView) {" % name, "    int id;", "    missingId: {"]
    args = ["(%s) rootView" % root_class]
    for fld, view_id, cls, include in fields:
        if include is None:
            args.append("(%s) rootView" % cls)
            continue
        lines += ["      id = R.id.%s;" % view_id,
                  "      View %s = ViewBindings.findChildViewById(rootView, id);" % fld,
                  "      if (%s == null) {" % fld, "        break missingId;", "      }"]
        if include:
            lines.append("      %s %sBinding = %s.bind(%s);" % (cls, fld, cls, fld))
            args.append(fld + "Binding")
        else:
            args.append("(%s) %s" % (cls, fld))
    if not any(include is not None for _, _, _, include in fields):
        lines = lines[:-2] + ["    return new %s(%s);" % (name, ", ".join(args)), "  }", "}", ""]
    else:
        lines += ["      return new %s(%s);" % (name, ", ".join(args)), "    }",
              "    String missingId = rootView.getResources().getResourceName(id);",
              '    throw new NullPointerException("Missing required view with ID: ".concat(missingId));', "  }", "}", ""]
    with open(os.path.join(out, *PKG.split("."), "databinding", name + ".java"), "w") as w:
        w.write("\n".join(lines))
